/*
 * Injects the rating view model factory into the rating fragment. The Provider set at construction
 * is read on each injectMembers call, and the value is assigned to the fragment's factory field.
 */
package com.norbetra.android.drv.end_of_ride.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatingFragment_MembersInjector implements MembersInjector<RatingFragment> {
  private final Provider<RatingViewModel.Factory> factoryProvider;

  public RatingFragment_MembersInjector(Provider<RatingViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RatingFragment> create(
      Provider<RatingViewModel.Factory> factoryProvider) {
    return new RatingFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(RatingFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(RatingFragment instance, RatingViewModel.Factory factory) {
    // Replaces any factory already stored on the fragment.
    instance.factory = factory;
  }
}
