/*
 * Builds a PickupPackagesNavigator for the dependency graph, handing it the two view-model
 * providers unchanged rather than resolved instances. The static create wraps the providers once;
 * get and newInstance then construct a new navigator on each call.
 */
package com.norbetra.android.newride.delivery.pickup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickupPackagesNavigator_Factory implements Factory<PickupPackagesNavigator> {
  private final Provider<PackagesSelectScreenViewModel> selectScreenProvider;

  private final Provider<PackagesCancelScreenViewModel> cancelScreenProvider;

  public PickupPackagesNavigator_Factory(
      Provider<PackagesSelectScreenViewModel> selectScreenProvider,
      Provider<PackagesCancelScreenViewModel> cancelScreenProvider) {
    this.selectScreenProvider = selectScreenProvider;
    this.cancelScreenProvider = cancelScreenProvider;
  }

  @Override
  public PickupPackagesNavigator get() {
    // Unlike the other factories here, no provider is resolved: the navigator receives the
    // Provider objects themselves and chooses when, or whether, to call get on them.
    return newInstance(selectScreenProvider, cancelScreenProvider);
  }

  public static PickupPackagesNavigator_Factory create(
      Provider<PackagesSelectScreenViewModel> selectScreenProvider,
      Provider<PackagesCancelScreenViewModel> cancelScreenProvider) {
    return new PickupPackagesNavigator_Factory(selectScreenProvider, cancelScreenProvider);
  }

  public static PickupPackagesNavigator newInstance(
      Provider<PackagesSelectScreenViewModel> selectScreenProvider,
      Provider<PackagesCancelScreenViewModel> cancelScreenProvider) {
    return new PickupPackagesNavigator(selectScreenProvider, cancelScreenProvider);
  }
}
