/*
 * Builds PendingOffersService for Dagger from a single ServerTime provider, which is read only
 * when get() is called; newInstance takes a ready ServerTime for direct construction.
 */
package com.nornera.app.norbetra.driver.inquiry;

import com.norbetra.android.infra.core.time.ServerTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingOffersService_Factory implements Factory<PendingOffersService> {
  private final Provider<ServerTime> serverTimeProvider;

  public PendingOffersService_Factory(Provider<ServerTime> serverTimeProvider) {
    this.serverTimeProvider = serverTimeProvider;
  }

  @Override
  public PendingOffersService get() {
    // Each call constructs a new PendingOffersService around the ServerTime the provider returns
    // at that moment.
    return newInstance(serverTimeProvider.get());
  }

  public static PendingOffersService_Factory create(Provider<ServerTime> serverTimeProvider) {
    return new PendingOffersService_Factory(serverTimeProvider);
  }

  public static PendingOffersService newInstance(ServerTime serverTime) {
    return new PendingOffersService(serverTime);
  }
}
