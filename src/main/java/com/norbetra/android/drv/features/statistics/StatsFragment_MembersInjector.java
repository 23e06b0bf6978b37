/*
 * Injects StatsFragment's view-model factory by assigning it straight to the fragment's vmFactory
 * field. injectMembers fetches a factory from the stored provider on each call. The static
 * injectVmFactory lets a component pass a ready factory instead, which is what
 * DaggerStatsComponent does.
 */
package com.norbetra.android.drv.features.statistics;

import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class StatsFragment_MembersInjector implements MembersInjector<StatsFragment> {
  private final Provider<ViewModelFactory<StatsViewModel>> vmFactoryProvider;

  public StatsFragment_MembersInjector(
      Provider<ViewModelFactory<StatsViewModel>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<StatsFragment> create(
      Provider<ViewModelFactory<StatsViewModel>> vmFactoryProvider) {
    return new StatsFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(StatsFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(StatsFragment instance,
      ViewModelFactory<StatsViewModel> vmFactory) {
    // This is a plain field write with no null check, so vmFactory must be visible to this
    // package.
    instance.vmFactory = vmFactory;
  }
}
