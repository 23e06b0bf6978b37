/*
 * Creates CancelLegUseCase objects from the ride controller API, a LocationProvider and the cancel
 * input parameters. get resolves the three providers in that order and passes them to newInstance.
 * DaggerCancelComponent does not wrap this factory in DoubleCheck, so the general and detail view
 * models each get their own use case instance.
 */
package com.norbetra.android.drv.cancel;

import com.norbetra.android.base.location.LocationProvider;
import com.norbetra.android.drv_open_api.apis.RideControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelLegUseCase_Factory implements Factory<CancelLegUseCase> {
  private final Provider<RideControllerApi> apiProvider;

  /**
   * Despite its name, this field holds a Provider; the LocationProvider itself is only fetched in
   * get.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<CancelFeature.InputParams> inputParamsProvider;

  public CancelLegUseCase_Factory(Provider<RideControllerApi> apiProvider,
      Provider<LocationProvider> locationProvider,
      Provider<CancelFeature.InputParams> inputParamsProvider) {
    this.apiProvider = apiProvider;
    this.locationProvider = locationProvider;
    this.inputParamsProvider = inputParamsProvider;
  }

  @Override
  public CancelLegUseCase get() {
    return newInstance(apiProvider.get(), locationProvider.get(), inputParamsProvider.get());
  }

  public static CancelLegUseCase_Factory create(Provider<RideControllerApi> apiProvider,
      Provider<LocationProvider> locationProvider,
      Provider<CancelFeature.InputParams> inputParamsProvider) {
    return new CancelLegUseCase_Factory(apiProvider, locationProvider, inputParamsProvider);
  }

  public static CancelLegUseCase newInstance(RideControllerApi api, LocationProvider locationProvider,
      CancelFeature.InputParams inputParams) {
    return new CancelLegUseCase(api, locationProvider, inputParams);
  }
}
