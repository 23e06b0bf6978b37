/*
 * Creates RetryViewModel from a single RideDataSource provider; get reads the provider and
 * newInstance calls the constructor, while create is the static way to build the factory itself.
 */
package com.norbetra.android.newride.base;

import com.norbetra.android.newride.main.RideDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetryViewModel_Factory implements Factory<RetryViewModel> {
  private final Provider<RideDataSource> rideDataSourceProvider;

  public RetryViewModel_Factory(Provider<RideDataSource> rideDataSourceProvider) {
    this.rideDataSourceProvider = rideDataSourceProvider;
  }

  @Override
  public RetryViewModel get() {
    // Returns a new view model on each call; whether the data source is shared depends on the
    // provider.
    return newInstance(rideDataSourceProvider.get());
  }

  public static RetryViewModel_Factory create(Provider<RideDataSource> rideDataSourceProvider) {
    return new RetryViewModel_Factory(rideDataSourceProvider);
  }

  public static RetryViewModel newInstance(RideDataSource rideDataSource) {
    return new RetryViewModel(rideDataSource);
  }
}
