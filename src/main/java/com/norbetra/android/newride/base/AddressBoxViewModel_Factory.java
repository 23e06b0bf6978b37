/*
 * Creates AddressBoxViewModel instances from three providers: get pulls one value from each
 * provider per call and passes them, in constructor order, to newInstance, which calls the
 * constructor directly.
 */
package com.norbetra.android.newride.base;

import com.norbetra.android.newride.di.OutputFlow;
import com.norbetra.android.newride.main.RideDataSource;
import com.norbetra.android.newride.next_ride.NextRideDataHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressBoxViewModel_Factory implements Factory<AddressBoxViewModel> {
  private final Provider<RideDataSource> rideDataSourceProvider;

  private final Provider<OutputFlow> outputFlowProvider;

  private final Provider<NextRideDataHolder> nextRideDataHolderProvider;

  public AddressBoxViewModel_Factory(Provider<RideDataSource> rideDataSourceProvider,
      Provider<OutputFlow> outputFlowProvider,
      Provider<NextRideDataHolder> nextRideDataHolderProvider) {
    this.rideDataSourceProvider = rideDataSourceProvider;
    this.outputFlowProvider = outputFlowProvider;
    this.nextRideDataHolderProvider = nextRideDataHolderProvider;
  }

  @Override
  public AddressBoxViewModel get() {
    // Every call asks each provider anew, so whether the ride data source, output flow and holder
    // are shared between view models depends on how those providers are scoped.
    return newInstance(rideDataSourceProvider.get(), outputFlowProvider.get(), nextRideDataHolderProvider.get());
  }

  public static AddressBoxViewModel_Factory create(Provider<RideDataSource> rideDataSourceProvider,
      Provider<OutputFlow> outputFlowProvider,
      Provider<NextRideDataHolder> nextRideDataHolderProvider) {
    return new AddressBoxViewModel_Factory(rideDataSourceProvider, outputFlowProvider, nextRideDataHolderProvider);
  }

  /**
   * Static so callers that already hold the dependencies can build the view model without wrapping
   * them in providers.
   */
  public static AddressBoxViewModel newInstance(RideDataSource rideDataSource,
      OutputFlow outputFlow, NextRideDataHolder nextRideDataHolder) {
    return new AddressBoxViewModel(rideDataSource, outputFlow, nextRideDataHolder);
  }
}
