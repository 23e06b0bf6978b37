/*
 * Builds NextRideDataHolder objects for Dagger from the ride feature's input params. The factory
 * keeps only the Provider, resolves it on each get call and passes the value to newInstance, which
 * callers can also use directly with params they already have.
 */
package com.norbetra.android.newride.next_ride;

import com.norbetra.android.newride.feature.RideFeature;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NextRideDataHolder_Factory implements Factory<NextRideDataHolder> {
  private final Provider<RideFeature.InputParams> inputParamsProvider;

  public NextRideDataHolder_Factory(Provider<RideFeature.InputParams> inputParamsProvider) {
    this.inputParamsProvider = inputParamsProvider;
  }

  @Override
  public NextRideDataHolder get() {
    return newInstance(inputParamsProvider.get());
  }

  public static NextRideDataHolder_Factory create(
      Provider<RideFeature.InputParams> inputParamsProvider) {
    return new NextRideDataHolder_Factory(inputParamsProvider);
  }

  public static NextRideDataHolder newInstance(RideFeature.InputParams inputParams) {
    return new NextRideDataHolder(inputParams);
  }
}
