/*
 * Builds BankAccountViewModel instances. get pulls a DriverProfileRepository from its provider on
 * every call and passes it to newInstance, so each get yields a new view model. newInstance lets a
 * caller supply the repository itself.
 */
package com.nornera.app.norbetra.driver.profile;

import com.norbetra.android.drv.base.repository.DriverProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankAccountViewModel_Factory implements Factory<BankAccountViewModel> {
  private final Provider<DriverProfileRepository> profileRepositoryProvider;

  public BankAccountViewModel_Factory(
      Provider<DriverProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public BankAccountViewModel get() {
    return newInstance(profileRepositoryProvider.get());
  }

  public static BankAccountViewModel_Factory create(
      Provider<DriverProfileRepository> profileRepositoryProvider) {
    return new BankAccountViewModel_Factory(profileRepositoryProvider);
  }

  public static BankAccountViewModel newInstance(DriverProfileRepository profileRepository) {
    return new BankAccountViewModel(profileRepository);
  }
}
