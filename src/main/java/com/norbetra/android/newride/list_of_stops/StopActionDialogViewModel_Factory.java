/*
 * Builds a StopActionDialogViewModel from a RideDataSource and a StartCancelFeature, both held as
 * providers. get resolves the two providers and hands the values to newInstance, which calls the
 * constructor. create only wraps the providers, so no dependency is looked up until get runs.
 */
package com.norbetra.android.newride.list_of_stops;

import com.norbetra.android.newride.cancel.StartCancelFeature;
import com.norbetra.android.newride.main.RideDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopActionDialogViewModel_Factory implements Factory<StopActionDialogViewModel> {
  private final Provider<RideDataSource> rideDataSourceProvider;

  private final Provider<StartCancelFeature> startCancelFeatureProvider;

  public StopActionDialogViewModel_Factory(Provider<RideDataSource> rideDataSourceProvider,
      Provider<StartCancelFeature> startCancelFeatureProvider) {
    this.rideDataSourceProvider = rideDataSourceProvider;
    this.startCancelFeatureProvider = startCancelFeatureProvider;
  }

  @Override
  public StopActionDialogViewModel get() {
    // Both providers are queried on every get, so two view models share a dependency only if its
    // provider returns the same object.
    return newInstance(rideDataSourceProvider.get(), startCancelFeatureProvider.get());
  }

  public static StopActionDialogViewModel_Factory create(
      Provider<RideDataSource> rideDataSourceProvider,
      Provider<StartCancelFeature> startCancelFeatureProvider) {
    return new StopActionDialogViewModel_Factory(rideDataSourceProvider, startCancelFeatureProvider);
  }

  /**
   * Takes plain values and applies no null checks, so callers that already hold the dependencies
   * can build the view model directly.
   */
  public static StopActionDialogViewModel newInstance(RideDataSource rideDataSource,
      StartCancelFeature startCancelFeature) {
    return new StopActionDialogViewModel(rideDataSource, startCancelFeature);
  }
}
