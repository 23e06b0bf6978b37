/*
 * Builds LegScreenFlow objects for Dagger from the ride data source and the ride feature's input
 * params, each pulled from its own Provider. The factory keeps only the two Providers. get asks
 * both of them on every call and passes the results to newInstance, so whether instances are
 * shared depends on what those providers return.
 */
package com.norbetra.android.newride.navigation;

import com.norbetra.android.newride.feature.RideFeature;
import com.norbetra.android.newride.main.RideDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegScreenFlow_Factory implements Factory<LegScreenFlow> {
  private final Provider<RideDataSource> rideDataSourceProvider;

  private final Provider<RideFeature.InputParams> inputParamsProvider;

  public LegScreenFlow_Factory(Provider<RideDataSource> rideDataSourceProvider,
      Provider<RideFeature.InputParams> inputParamsProvider) {
    this.rideDataSourceProvider = rideDataSourceProvider;
    this.inputParamsProvider = inputParamsProvider;
  }

  @Override
  public LegScreenFlow get() {
    // Provider values go in the order the LegScreenFlow constructor takes them: data source first,
    // then input params.
    return newInstance(rideDataSourceProvider.get(), inputParamsProvider.get());
  }

  public static LegScreenFlow_Factory create(Provider<RideDataSource> rideDataSourceProvider,
      Provider<RideFeature.InputParams> inputParamsProvider) {
    return new LegScreenFlow_Factory(rideDataSourceProvider, inputParamsProvider);
  }

  public static LegScreenFlow newInstance(RideDataSource rideDataSource,
      RideFeature.InputParams inputParams) {
    return new LegScreenFlow(rideDataSource, inputParams);
  }
}
