/*
 * Sets TargetEditFragment's vmFactory field to a ViewModelFactory typed for TargetEditViewModel.
 * This is a generic factory, not an assisted one like the confirmation fragment's. injectMembers
 * reads the provider once per injection, passes the value to injectVmFactory and replaces any
 * earlier field value.
 */
package com.nornera.app.norbetra.driver.fragment.workspace.desireddestination;

import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TargetEditFragment_MembersInjector implements MembersInjector<TargetEditFragment> {
  private final Provider<ViewModelFactory<TargetEditViewModel>> vmFactoryProvider;

  public TargetEditFragment_MembersInjector(
      Provider<ViewModelFactory<TargetEditViewModel>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<TargetEditFragment> create(
      Provider<ViewModelFactory<TargetEditViewModel>> vmFactoryProvider) {
    return new TargetEditFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(TargetEditFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(TargetEditFragment instance,
      ViewModelFactory<TargetEditViewModel> vmFactory) {
    // Direct field write, so vmFactory needs package-level or wider visibility in
    // TargetEditFragment.
    instance.vmFactory = vmFactory;
  }
}
