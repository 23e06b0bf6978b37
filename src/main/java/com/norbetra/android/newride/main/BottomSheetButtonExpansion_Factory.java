/*
 * Builds BottomSheetButtonExpansion objects from four providers: a ride data source, a location
 * provider, the ride input parameters and a coroutine scope. get() reads all four providers and
 * hands the values to newInstance, which calls the constructor. create() is the static way to
 * build the factory, and newInstance lets a caller that already holds the four values skip the
 * providers.
 */
package com.norbetra.android.newride.main;

import com.norbetra.android.base.location.LocationProvider;
import com.norbetra.android.newride.feature.RideFeature;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class BottomSheetButtonExpansion_Factory implements Factory<BottomSheetButtonExpansion> {
  private final Provider<RideDataSource> rideDataSourceProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<RideFeature.InputParams> inputParamsProvider;

  private final Provider<CoroutineScope> scopeProvider;

  /**
   * Only stores the providers; none of them is read until get() runs.
   */
  public BottomSheetButtonExpansion_Factory(Provider<RideDataSource> rideDataSourceProvider,
      Provider<LocationProvider> locationProvider,
      Provider<RideFeature.InputParams> inputParamsProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.rideDataSourceProvider = rideDataSourceProvider;
    this.locationProvider = locationProvider;
    this.inputParamsProvider = inputParamsProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public BottomSheetButtonExpansion get() {
    // Each call reads every provider again, left to right, and returns a new object; if one
    // provider throws, the later ones are not read and nothing is built.
    return newInstance(rideDataSourceProvider.get(), locationProvider.get(), inputParamsProvider.get(), scopeProvider.get());
  }

  public static BottomSheetButtonExpansion_Factory create(
      Provider<RideDataSource> rideDataSourceProvider,
      Provider<LocationProvider> locationProvider,
      Provider<RideFeature.InputParams> inputParamsProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new BottomSheetButtonExpansion_Factory(rideDataSourceProvider, locationProvider, inputParamsProvider, scopeProvider);
  }

  /**
   * Passes its arguments straight through, in the order the constructor takes them.
   */
  public static BottomSheetButtonExpansion newInstance(RideDataSource rideDataSource,
      LocationProvider locationProvider, RideFeature.InputParams inputParams, CoroutineScope scope) {
    return new BottomSheetButtonExpansion(rideDataSource, locationProvider, inputParams, scope);
  }
}
