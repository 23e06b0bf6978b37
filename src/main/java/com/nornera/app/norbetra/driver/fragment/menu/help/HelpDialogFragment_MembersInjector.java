/*
 * Sets the vmFactory field of a HelpDialogFragment during Dagger member injection. injectMembers
 * pulls one ViewModelFactory from the held provider and hands it to the static injectVmFactory,
 * which can also be called directly with a value already in hand.
 */
package com.nornera.app.norbetra.driver.fragment.menu.help;

import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpDialogFragment_MembersInjector implements MembersInjector<HelpDialogFragment> {
  private final Provider<ViewModelFactory<HelpDialogViewModel>> vmFactoryProvider;

  public HelpDialogFragment_MembersInjector(
      Provider<ViewModelFactory<HelpDialogViewModel>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<HelpDialogFragment> create(
      Provider<ViewModelFactory<HelpDialogViewModel>> vmFactoryProvider) {
    return new HelpDialogFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(HelpDialogFragment instance) {
    // The provider is asked again on every call, so whether several fragments share one factory
    // depends on how that provider is scoped.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(HelpDialogFragment instance,
      ViewModelFactory<HelpDialogViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
