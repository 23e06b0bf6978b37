/*
 * Sets the navigator field on HistoryRidesContainer. injectMembers() resolves the provider and
 * delegates to the static injectNavigator(). DaggerHistoryRidesComponent calls injectNavigator()
 * directly with the navigator from its memoized provider.
 */
package com.norbetra.android.drv.features.history;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryRidesContainer_MembersInjector implements MembersInjector<HistoryRidesContainer> {
  private final Provider<HistoryRidesNavigator> navigatorProvider;

  public HistoryRidesContainer_MembersInjector(
      Provider<HistoryRidesNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<HistoryRidesContainer> create(
      Provider<HistoryRidesNavigator> navigatorProvider) {
    return new HistoryRidesContainer_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(HistoryRidesContainer instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(HistoryRidesContainer instance,
      HistoryRidesNavigator navigator) {
    // A direct field write; with the component's DoubleCheck provider this is the same navigator
    // the list fragment receives.
    instance.navigator = navigator;
  }
}
