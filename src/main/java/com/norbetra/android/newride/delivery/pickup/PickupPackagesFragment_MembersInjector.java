/*
 * Sets the navigator and repository fields of a PickupPackagesFragment. injectMembers reads both
 * providers and assigns the navigator first, then the repository. The two static methods let a
 * component assign values it has already resolved, as the pickup component does.
 */
package com.norbetra.android.newride.delivery.pickup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickupPackagesFragment_MembersInjector implements MembersInjector<PickupPackagesFragment> {
  private final Provider<PickupPackagesNavigator> navigatorProvider;

  private final Provider<PickupPackagesRepository> repositoryProvider;

  public PickupPackagesFragment_MembersInjector(
      Provider<PickupPackagesNavigator> navigatorProvider,
      Provider<PickupPackagesRepository> repositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<PickupPackagesFragment> create(
      Provider<PickupPackagesNavigator> navigatorProvider,
      Provider<PickupPackagesRepository> repositoryProvider) {
    return new PickupPackagesFragment_MembersInjector(navigatorProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(PickupPackagesFragment instance) {
    // The providers are read afresh on each call, so fragments share a navigator or repository
    // only when the providers cache, as the pickup component's DoubleCheck providers do.
    injectNavigator(instance, navigatorProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectNavigator(PickupPackagesFragment instance,
      PickupPackagesNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectRepository(PickupPackagesFragment instance,
      PickupPackagesRepository repository) {
    instance.repository = repository;
  }
}
