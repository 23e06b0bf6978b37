/*
 * Gives a BillingCompanyIdFragment its single injectable dependency, a ViewModelFactory for
 * BillingCompanyIdViewModel. injectMembers reads the provider once per call and writes the result
 * through injectVmFactory.
 */
package com.nornera.app.norbetra.driver.profile.billing;

import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillingCompanyIdFragment_MembersInjector implements MembersInjector<BillingCompanyIdFragment> {
  private final Provider<ViewModelFactory<BillingCompanyIdViewModel>> vmFactoryProvider;

  public BillingCompanyIdFragment_MembersInjector(
      Provider<ViewModelFactory<BillingCompanyIdViewModel>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<BillingCompanyIdFragment> create(
      Provider<ViewModelFactory<BillingCompanyIdViewModel>> vmFactoryProvider) {
    return new BillingCompanyIdFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(BillingCompanyIdFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Writes the field directly with no null check. Calling it again replaces the factory already on
   * the fragment.
   */
  public static void injectVmFactory(BillingCompanyIdFragment instance,
      ViewModelFactory<BillingCompanyIdViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
