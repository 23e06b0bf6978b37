/*
 * Fills the view-model factory field of an EditPhoneNumberFragment from a provider held since
 * construction. One injector built through create can be applied to any number of fragment
 * instances.
 */
package com.nornera.app.norbetra.driver.profile.phone;

import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPhoneNumberFragment_MembersInjector implements MembersInjector<EditPhoneNumberFragment> {
  private final Provider<ViewModelFactory<EditPhoneNumberViewModel>> vmFactoryProvider;

  public EditPhoneNumberFragment_MembersInjector(
      Provider<ViewModelFactory<EditPhoneNumberViewModel>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<EditPhoneNumberFragment> create(
      Provider<ViewModelFactory<EditPhoneNumberViewModel>> vmFactoryProvider) {
    return new EditPhoneNumberFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(EditPhoneNumberFragment instance) {
    // The provider is asked again on each call, so whether fragments share one factory depends on
    // how that provider is bound.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Assigns straight to the fragment's field, so the field cannot be private; null is stored as
   * given.
   */
  public static void injectVmFactory(EditPhoneNumberFragment instance,
      ViewModelFactory<EditPhoneNumberViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
