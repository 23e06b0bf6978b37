/*
 * Produces BillingEditViewModel objects, each constructed with a DriverProfileRepository. get asks
 * the provider for the repository on every call, and newInstance wraps it in a new view model.
 */
package com.nornera.app.norbetra.driver.profile.billing;

import com.norbetra.android.drv.base.repository.DriverProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingEditViewModel_Factory implements Factory<BillingEditViewModel> {
  private final Provider<DriverProfileRepository> driverProfileRepositoryProvider;

  public BillingEditViewModel_Factory(
      Provider<DriverProfileRepository> driverProfileRepositoryProvider) {
    this.driverProfileRepositoryProvider = driverProfileRepositoryProvider;
  }

  @Override
  public BillingEditViewModel get() {
    return newInstance(driverProfileRepositoryProvider.get());
  }

  public static BillingEditViewModel_Factory create(
      Provider<DriverProfileRepository> driverProfileRepositoryProvider) {
    return new BillingEditViewModel_Factory(driverProfileRepositoryProvider);
  }

  /**
   * Lets a caller build the view model from a repository it already holds, bypassing the provider.
   */
  public static BillingEditViewModel newInstance(
      DriverProfileRepository driverProfileRepository) {
    return new BillingEditViewModel(driverProfileRepository);
  }
}
