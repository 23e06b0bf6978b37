/*
 * Sets the view-model factory field on a HistoryRidesDetailFragment from a Provider, so a Dagger
 * component can fill the fragment after it has been constructed. injectMembers pulls one value
 * from the provider on each call and passes it to the static setter, which a component may also
 * call directly.
 */
package com.norbetra.android.drv.features.history.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HistoryRidesDetailFragment_MembersInjector implements MembersInjector<HistoryRidesDetailFragment> {
  private final Provider<HistoryRidesDetailViewModel.Factory> vmFactoryProvider;

  public HistoryRidesDetailFragment_MembersInjector(
      Provider<HistoryRidesDetailViewModel.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<HistoryRidesDetailFragment> create(
      Provider<HistoryRidesDetailViewModel.Factory> vmFactoryProvider) {
    return new HistoryRidesDetailFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(HistoryRidesDetailFragment instance) {
    // get() runs on every injection, so whether fragments share one factory depends on the
    // provider passed in.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(HistoryRidesDetailFragment instance,
      HistoryRidesDetailViewModel.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
