/*
 * Dagger factory for the FusedLocationProviderClient that GoogleLocationProvider is built on.
 * get() takes a Context from its provider and passes it to
 * BaseProvidesModule.provideFusedLocationClient, with no caching in this class.
 */
package com.norbetra.android.base.di;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseProvidesModule_ProvideFusedLocationClientFactory implements Factory<FusedLocationProviderClient> {
  private final Provider<Context> contextProvider;

  public BaseProvidesModule_ProvideFusedLocationClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return provideFusedLocationClient(contextProvider.get());
  }

  public static BaseProvidesModule_ProvideFusedLocationClientFactory create(
      Provider<Context> contextProvider) {
    return new BaseProvidesModule_ProvideFusedLocationClientFactory(contextProvider);
  }

  public static FusedLocationProviderClient provideFusedLocationClient(Context context) {
    // checkNotNullFromProvides throws if the module returns null, so get() never hands out a null
    // client.
    return Preconditions.checkNotNullFromProvides(BaseProvidesModule.INSTANCE.provideFusedLocationClient(context));
  }
}
