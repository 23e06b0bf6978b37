/*
 * Creates FinishLegUseCase instances for injection from a LocationProvider and a
 * RideControllerApi. create wraps the two providers, and get resolves both before calling
 * newInstance, which runs the constructor.
 */
package com.norbetra.android.drv.ride_base;

import com.norbetra.android.base.location.LocationProvider;
import com.norbetra.android.drv_open_api.apis.RideControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinishLegUseCase_Factory implements Factory<FinishLegUseCase> {
  private final Provider<LocationProvider> locationProvider;

  private final Provider<RideControllerApi> apiProvider;

  public FinishLegUseCase_Factory(Provider<LocationProvider> locationProvider,
      Provider<RideControllerApi> apiProvider) {
    this.locationProvider = locationProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public FinishLegUseCase get() {
    // Resolves both providers on every call and returns a new use case each time; whether the
    // dependencies are shared depends on how those providers are scoped.
    return newInstance(locationProvider.get(), apiProvider.get());
  }

  public static FinishLegUseCase_Factory create(Provider<LocationProvider> locationProvider,
      Provider<RideControllerApi> apiProvider) {
    return new FinishLegUseCase_Factory(locationProvider, apiProvider);
  }

  public static FinishLegUseCase newInstance(LocationProvider locationProvider,
      RideControllerApi api) {
    return new FinishLegUseCase(locationProvider, api);
  }
}
