/*
 * Writes a ViewModelFactory for CoDAvailabilityViewModel into a CoDAvailabilityFragment's
 * vmFactory field. create wraps the provider. injectMembers takes a value from it and assigns the
 * field through injectVmFactory, so the field must not be private.
 */
package com.nornera.app.norbetra.driver.features.cod_availibility;

import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoDAvailabilityFragment_MembersInjector implements MembersInjector<CoDAvailabilityFragment> {
  private final Provider<ViewModelFactory<CoDAvailabilityViewModel>> vmFactoryProvider;

  public CoDAvailabilityFragment_MembersInjector(
      Provider<ViewModelFactory<CoDAvailabilityViewModel>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<CoDAvailabilityFragment> create(
      Provider<ViewModelFactory<CoDAvailabilityViewModel>> vmFactoryProvider) {
    return new CoDAvailabilityFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(CoDAvailabilityFragment instance) {
    // The provider is asked again at each injection, so re-injecting a fragment replaces vmFactory
    // with whatever the provider returns then.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(CoDAvailabilityFragment instance,
      ViewModelFactory<CoDAvailabilityViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
