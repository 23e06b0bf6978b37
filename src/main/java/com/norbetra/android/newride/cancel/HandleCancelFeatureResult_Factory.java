/*
 * Builds HandleCancelFeatureResult objects for Dagger from a stored RideDataSource provider: get()
 * resolves the provider and passes the value to newInstance(), while create() only wraps a
 * provider in a new factory.
 */
package com.norbetra.android.newride.cancel;

import com.norbetra.android.newride.main.RideDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandleCancelFeatureResult_Factory implements Factory<HandleCancelFeatureResult> {
  private final Provider<RideDataSource> rideDataSourceProvider;

  public HandleCancelFeatureResult_Factory(Provider<RideDataSource> rideDataSourceProvider) {
    this.rideDataSourceProvider = rideDataSourceProvider;
  }

  @Override
  public HandleCancelFeatureResult get() {
    // The provider is asked again on every call, so whether successive results share one
    // RideDataSource depends on how that provider is scoped.
    return newInstance(rideDataSourceProvider.get());
  }

  public static HandleCancelFeatureResult_Factory create(
      Provider<RideDataSource> rideDataSourceProvider) {
    return new HandleCancelFeatureResult_Factory(rideDataSourceProvider);
  }

  public static HandleCancelFeatureResult newInstance(RideDataSource rideDataSource) {
    return new HandleCancelFeatureResult(rideDataSource);
  }
}
