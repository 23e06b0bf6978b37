/*
 * Dagger factory for the BaseApplication: get() takes a Context from its provider and passes it to
 * BaseProvidesModule.provideBaseApplication. Each get() call asks the provider and the module
 * again, and nothing is cached in this class.
 */
package com.norbetra.android.base.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseProvidesModule_ProvideBaseApplicationFactory implements Factory<BaseApplication> {
  private final Provider<Context> contextProvider;

  public BaseProvidesModule_ProvideBaseApplicationFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseApplication get() {
    return provideBaseApplication(contextProvider.get());
  }

  public static BaseProvidesModule_ProvideBaseApplicationFactory create(
      Provider<Context> contextProvider) {
    return new BaseProvidesModule_ProvideBaseApplicationFactory(contextProvider);
  }

  public static BaseApplication provideBaseApplication(Context context) {
    // checkNotNullFromProvides throws if the module returns null, so a missing application fails
    // here.
    return Preconditions.checkNotNullFromProvides(BaseProvidesModule.INSTANCE.provideBaseApplication(context));
  }
}
