/*
 * Sets the navigator field of a ScheduledAuctionsFragment. It does so either through
 * injectMembers, which asks the held provider for a navigator on every call, or through the static
 * injectNavigator, which takes a ready instance.
 */
package com.norbetra.android.drv.scheduled_auctions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduledAuctionsFragment_MembersInjector implements MembersInjector<ScheduledAuctionsFragment> {
  private final Provider<ScheduledAuctionsNavigator> navigatorProvider;

  public ScheduledAuctionsFragment_MembersInjector(
      Provider<ScheduledAuctionsNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ScheduledAuctionsFragment> create(
      Provider<ScheduledAuctionsNavigator> navigatorProvider) {
    return new ScheduledAuctionsFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(ScheduledAuctionsFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(
      ScheduledAuctionsFragment instance, ScheduledAuctionsNavigator navigator) {
    // Assigns the field directly, so navigator must stay accessible from this package; a null
    // argument is stored as is.
    instance.navigator = navigator;
  }
}
