/*
 * Gives a RetryFragment its view model factory: injectMembers pulls a ViewModelFactory for
 * RetryViewModel from the provider, and the static setter stores it in the fragment's vmFactory
 * field.
 */
package com.norbetra.android.newride.base;

import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetryFragment_MembersInjector implements MembersInjector<RetryFragment> {
  private final Provider<ViewModelFactory<RetryViewModel>> vmFactoryProvider;

  public RetryFragment_MembersInjector(
      Provider<ViewModelFactory<RetryViewModel>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<RetryFragment> create(
      Provider<ViewModelFactory<RetryViewModel>> vmFactoryProvider) {
    return new RetryFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(RetryFragment instance) {
    // Each injection reads the provider again, so fragments injected separately may get distinct
    // factories if the provider is unscoped.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(RetryFragment instance,
      ViewModelFactory<RetryViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
