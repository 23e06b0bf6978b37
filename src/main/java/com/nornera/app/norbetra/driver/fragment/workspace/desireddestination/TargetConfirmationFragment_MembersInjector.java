/*
 * Sets a TargetConfirmationFragment's vmFactory field to the assisted
 * TargetConfirmationViewModel.Factory. injectMembers reads the provider at injection time and
 * hands the value to injectVmFactory, which can also be called directly with a factory.
 */
package com.nornera.app.norbetra.driver.fragment.workspace.desireddestination;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TargetConfirmationFragment_MembersInjector implements MembersInjector<TargetConfirmationFragment> {
  private final Provider<TargetConfirmationViewModel.Factory> vmFactoryProvider;

  public TargetConfirmationFragment_MembersInjector(
      Provider<TargetConfirmationViewModel.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<TargetConfirmationFragment> create(
      Provider<TargetConfirmationViewModel.Factory> vmFactoryProvider) {
    return new TargetConfirmationFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(TargetConfirmationFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(TargetConfirmationFragment instance,
      TargetConfirmationViewModel.Factory vmFactory) {
    // This is a plain field write, so vmFactory must be reachable from this package, and any
    // earlier value is replaced.
    instance.vmFactory = vmFactory;
  }
}
