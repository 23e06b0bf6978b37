/*
 * Builds RideScreenFlow objects for Dagger by combining a LegScreenFlow, the ride data source and
 * a DialogScreenFlow. The constructor and create only store three Providers. Each get call
 * resolves all three in a fixed order and hands them to newInstance, which callers that already
 * hold the dependencies can also use directly.
 */
package com.norbetra.android.newride.navigation;

import com.norbetra.android.newride.main.RideDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RideScreenFlow_Factory implements Factory<RideScreenFlow> {
  private final Provider<LegScreenFlow> legScreenScreenFlowProvider;

  private final Provider<RideDataSource> rideDataSourceProvider;

  private final Provider<DialogScreenFlow> dialogScreenScreenFlowProvider;

  public RideScreenFlow_Factory(Provider<LegScreenFlow> legScreenScreenFlowProvider,
      Provider<RideDataSource> rideDataSourceProvider,
      Provider<DialogScreenFlow> dialogScreenScreenFlowProvider) {
    this.legScreenScreenFlowProvider = legScreenScreenFlowProvider;
    this.rideDataSourceProvider = rideDataSourceProvider;
    this.dialogScreenScreenFlowProvider = dialogScreenScreenFlowProvider;
  }

  @Override
  public RideScreenFlow get() {
    // This factory caches nothing, so every call builds a new RideScreenFlow; any sharing of the
    // leg or dialog flow comes from what the providers return.
    return newInstance(legScreenScreenFlowProvider.get(), rideDataSourceProvider.get(), dialogScreenScreenFlowProvider.get());
  }

  public static RideScreenFlow_Factory create(
      Provider<LegScreenFlow> legScreenScreenFlowProvider,
      Provider<RideDataSource> rideDataSourceProvider,
      Provider<DialogScreenFlow> dialogScreenScreenFlowProvider) {
    return new RideScreenFlow_Factory(legScreenScreenFlowProvider, rideDataSourceProvider, dialogScreenScreenFlowProvider);
  }

  public static RideScreenFlow newInstance(LegScreenFlow legScreenFlow,
      RideDataSource rideDataSource, DialogScreenFlow dialogScreenFlow) {
    return new RideScreenFlow(legScreenFlow, rideDataSource, dialogScreenFlow);
  }
}
