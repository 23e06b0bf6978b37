/*
 * Injects the ViewModelFactory for BillingEditViewModel into a BillingEditFragment. create wraps
 * the provider, and injectMembers fetches one factory per injection and stores it through
 * injectVmFactory.
 */
package com.nornera.app.norbetra.driver.profile.billing;

import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillingEditFragment_MembersInjector implements MembersInjector<BillingEditFragment> {
  private final Provider<ViewModelFactory<BillingEditViewModel>> vmFactoryProvider;

  public BillingEditFragment_MembersInjector(
      Provider<ViewModelFactory<BillingEditViewModel>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<BillingEditFragment> create(
      Provider<ViewModelFactory<BillingEditViewModel>> vmFactoryProvider) {
    return new BillingEditFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(BillingEditFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's vmFactory field must not be private. A null
   * argument is stored without complaint.
   */
  public static void injectVmFactory(BillingEditFragment instance,
      ViewModelFactory<BillingEditViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
