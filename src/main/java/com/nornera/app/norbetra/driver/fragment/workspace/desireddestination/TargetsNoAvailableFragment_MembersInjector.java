/*
 * Gives a TargetsNoAvailableFragment its ServerTime by writing the serverTime field. injectMembers
 * reads the provider at injection time and delegates to injectServerTime, the static setter that
 * also accepts an explicitly supplied ServerTime.
 */
package com.nornera.app.norbetra.driver.fragment.workspace.desireddestination;

import com.norbetra.android.infra.core.time.ServerTime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TargetsNoAvailableFragment_MembersInjector implements MembersInjector<TargetsNoAvailableFragment> {
  private final Provider<ServerTime> serverTimeProvider;

  public TargetsNoAvailableFragment_MembersInjector(Provider<ServerTime> serverTimeProvider) {
    this.serverTimeProvider = serverTimeProvider;
  }

  public static MembersInjector<TargetsNoAvailableFragment> create(
      Provider<ServerTime> serverTimeProvider) {
    return new TargetsNoAvailableFragment_MembersInjector(serverTimeProvider);
  }

  @Override
  public void injectMembers(TargetsNoAvailableFragment instance) {
    injectServerTime(instance, serverTimeProvider.get());
  }

  public static void injectServerTime(TargetsNoAvailableFragment instance, ServerTime serverTime) {
    // Overwrites any earlier value, and a null passes through unchecked here.
    instance.serverTime = serverTime;
  }
}
