/*
 * Constructs an AndroidServiceBinder from a Context and a TomConfigProvider, each read from its
 * own provider when get is called. get returns a new binder every time, and DaggerTomComponent
 * wraps this factory in DoubleCheck so that one binder is kept per component. The static
 * newInstance builds a binder from ready objects without providers.
 */
package com.norbetra.android.drv.features.tom;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class AndroidServiceBinder_Factory implements Factory<AndroidServiceBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<TomConfigProvider> configProvider;

  public AndroidServiceBinder_Factory(Provider<Context> contextProvider,
      Provider<TomConfigProvider> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public AndroidServiceBinder get() {
    return newInstance(contextProvider.get(), configProvider.get());
  }

  public static AndroidServiceBinder_Factory create(Provider<Context> contextProvider,
      Provider<TomConfigProvider> configProvider) {
    return new AndroidServiceBinder_Factory(contextProvider, configProvider);
  }

  public static AndroidServiceBinder newInstance(Context context, TomConfigProvider config) {
    return new AndroidServiceBinder(context, config);
  }
}
