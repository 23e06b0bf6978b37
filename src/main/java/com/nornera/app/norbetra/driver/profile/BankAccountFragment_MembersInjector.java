/*
 * Fills the two injectable fields of a BankAccountFragment from providers: create wraps the
 * providers, and injectMembers asks each one for a value at injection time and hands it to the
 * matching static setter. The setters write the fields directly, so those fields on the fragment
 * must be visible within this package.
 */
package com.nornera.app.norbetra.driver.profile;

import com.nornera.app.norbetra.driver.model.Driver;
import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankAccountFragment_MembersInjector implements MembersInjector<BankAccountFragment> {
  private final Provider<Driver> driverProvider;

  private final Provider<ViewModelFactory<BankAccountViewModel>> vmFactoryProvider;

  public BankAccountFragment_MembersInjector(Provider<Driver> driverProvider,
      Provider<ViewModelFactory<BankAccountViewModel>> vmFactoryProvider) {
    this.driverProvider = driverProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<BankAccountFragment> create(Provider<Driver> driverProvider,
      Provider<ViewModelFactory<BankAccountViewModel>> vmFactoryProvider) {
    return new BankAccountFragment_MembersInjector(driverProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(BankAccountFragment instance) {
    injectDriver(instance, driverProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Stores the given driver as it is, with no null check. It can be called on its own when a
   * caller already holds the value and has no provider.
   */
  public static void injectDriver(BankAccountFragment instance, Driver driver) {
    instance.driver = driver;
  }

  public static void injectVmFactory(BankAccountFragment instance,
      ViewModelFactory<BankAccountViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
