/*
 * Sets the navigator field of an EndOfRideContainer, either from a stored provider through
 * injectMembers or from a ready instance through the static injectNavigator, which
 * DaggerEndOfRideComponent calls directly.
 */
package com.norbetra.android.drv.end_of_ride;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EndOfRideContainer_MembersInjector implements MembersInjector<EndOfRideContainer> {
  private final Provider<EndOfRideNavigator> navigatorProvider;

  public EndOfRideContainer_MembersInjector(Provider<EndOfRideNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<EndOfRideContainer> create(
      Provider<EndOfRideNavigator> navigatorProvider) {
    return new EndOfRideContainer_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(EndOfRideContainer instance) {
    // Resolves the navigator at injection time, so the container gets whatever the provider
    // returns at that moment.
    injectNavigator(instance, navigatorProvider.get());
  }

  // Writes the field directly, so the field must be visible from this package.
  public static void injectNavigator(EndOfRideContainer instance, EndOfRideNavigator navigator) {
    instance.navigator = navigator;
  }
}
