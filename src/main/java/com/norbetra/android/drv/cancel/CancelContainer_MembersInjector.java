/*
 * Fills the cancelNavigator field of an already constructed CancelContainer: injectMembers pulls a
 * navigator from the stored provider and hands it to the static injectCancelNavigator, which
 * assigns the field directly.
 */
package com.norbetra.android.drv.cancel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelContainer_MembersInjector implements MembersInjector<CancelContainer> {
  private final Provider<CancelNavigator> cancelNavigatorProvider;

  public CancelContainer_MembersInjector(Provider<CancelNavigator> cancelNavigatorProvider) {
    this.cancelNavigatorProvider = cancelNavigatorProvider;
  }

  public static MembersInjector<CancelContainer> create(
      Provider<CancelNavigator> cancelNavigatorProvider) {
    return new CancelContainer_MembersInjector(cancelNavigatorProvider);
  }

  @Override
  public void injectMembers(CancelContainer instance) {
    injectCancelNavigator(instance, cancelNavigatorProvider.get());
  }

  public static void injectCancelNavigator(CancelContainer instance,
      CancelNavigator cancelNavigator) {
    // This plain field write from another class needs the field to be visible within the package;
    // calling it again replaces the previous navigator.
    instance.cancelNavigator = cancelNavigator;
  }
}
