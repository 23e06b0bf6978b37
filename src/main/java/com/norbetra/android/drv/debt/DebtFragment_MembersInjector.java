/*
 * Sets a fragment's navigator field. It does this either through an instance that resolves the
 * navigator from a provider on each injection, or through the static injectNavigator that the debt
 * component calls with a navigator it has already resolved.
 */
package com.norbetra.android.drv.debt;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebtFragment_MembersInjector implements MembersInjector<DebtFragment> {
  private final Provider<DebtNavigator> navigatorProvider;

  public DebtFragment_MembersInjector(Provider<DebtNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<DebtFragment> create(Provider<DebtNavigator> navigatorProvider) {
    return new DebtFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(DebtFragment instance) {
    // Each call asks the provider again; whether fragments share one navigator depends only on
    // that provider's caching.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(DebtFragment instance, DebtNavigator navigator) {
    instance.navigator = navigator;
  }
}
