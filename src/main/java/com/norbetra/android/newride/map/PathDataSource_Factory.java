/*
 * Supplies PathDataSource instances for Dagger from four providers: a ride controller API, an API
 * processor, the ride input params and a location provider. get() resolves all four and hands them
 * to newInstance, which calls the PathDataSource constructor. The factory keeps no other state.
 */
package com.norbetra.android.newride.map;

import com.norbetra.android.base.location.LocationProvider;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.drv_open_api.apis.RideControllerApi;
import com.norbetra.android.newride.feature.RideFeature;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PathDataSource_Factory implements Factory<PathDataSource> {
  private final Provider<RideControllerApi> rideControllerApiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<RideFeature.InputParams> inputParamsProvider;

  private final Provider<LocationProvider> locationProvider;

  public PathDataSource_Factory(Provider<RideControllerApi> rideControllerApiProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<RideFeature.InputParams> inputParamsProvider,
      Provider<LocationProvider> locationProvider) {
    this.rideControllerApiProvider = rideControllerApiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.inputParamsProvider = inputParamsProvider;
    this.locationProvider = locationProvider;
  }

  /**
   * Each call resolves the providers again and builds a new PathDataSource. Whether the API or
   * location objects are shared across calls depends on what the providers return, not on this
   * factory.
   */
  @Override
  public PathDataSource get() {
    return newInstance(rideControllerApiProvider.get(), apiProcessorProvider.get(), inputParamsProvider.get(), locationProvider.get());
  }

  /**
   * Static counterpart of the constructor that adds no checks or caching.
   */
  public static PathDataSource_Factory create(Provider<RideControllerApi> rideControllerApiProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<RideFeature.InputParams> inputParamsProvider,
      Provider<LocationProvider> locationProvider) {
    return new PathDataSource_Factory(rideControllerApiProvider, apiProcessorProvider, inputParamsProvider, locationProvider);
  }

  public static PathDataSource newInstance(RideControllerApi rideControllerApi,
      ApiProcessor apiProcessor, RideFeature.InputParams inputParams,
      LocationProvider locationProvider) {
    return new PathDataSource(rideControllerApi, apiProcessor, inputParams, locationProvider);
  }
}
