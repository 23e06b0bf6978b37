/*
 * Fills the two injected fields of a HistoryRidesListFragment: the view-model factory and the
 * navigator. injectMembers reads each provider once per call, view-model factory first and then
 * navigator, and stores the values through static setters that a component may also call on their
 * own. Nothing here checks for null, so a provider that returns null leaves the field null.
 */
package com.norbetra.android.drv.features.history.list;

import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.drv.features.history.HistoryRidesNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HistoryRidesListFragment_MembersInjector implements MembersInjector<HistoryRidesListFragment> {
  // A generic ViewModelFactory is enough here because the list view model's constructor takes no
  // runtime argument, unlike the detail view model, which needs a ride id.
  private final Provider<ViewModelFactory<HistoryRidesListViewModel>> vmFactoryProvider;

  private final Provider<HistoryRidesNavigator> navigatorProvider;

  public HistoryRidesListFragment_MembersInjector(
      Provider<ViewModelFactory<HistoryRidesListViewModel>> vmFactoryProvider,
      Provider<HistoryRidesNavigator> navigatorProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<HistoryRidesListFragment> create(
      Provider<ViewModelFactory<HistoryRidesListViewModel>> vmFactoryProvider,
      Provider<HistoryRidesNavigator> navigatorProvider) {
    return new HistoryRidesListFragment_MembersInjector(vmFactoryProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(HistoryRidesListFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectVmFactory(HistoryRidesListFragment instance,
      ViewModelFactory<HistoryRidesListViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectNavigator(HistoryRidesListFragment instance,
      HistoryRidesNavigator navigator) {
    instance.navigator = navigator;
  }
}
