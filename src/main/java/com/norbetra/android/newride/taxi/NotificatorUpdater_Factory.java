/*
 * Builds NotificatorUpdater objects for Dagger, combining a NewRideNotificator, the ride data
 * source, a CoroutineScope held as componentScope, and ServerTime. The factory stores four
 * Providers and resolves all of them on each get. It then delegates to newInstance, which passes
 * them in the order the NotificatorUpdater constructor expects. NewRideNotificator lives in this
 * same package, so unlike the other three dependencies it needs no import.
 */
package com.norbetra.android.newride.taxi;

import com.norbetra.android.infra.core.time.ServerTime;
import com.norbetra.android.newride.main.RideDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class NotificatorUpdater_Factory implements Factory<NotificatorUpdater> {
  private final Provider<NewRideNotificator> newRideNotificatorProvider;

  private final Provider<RideDataSource> rideDataSourceProvider;

  private final Provider<CoroutineScope> componentScopeProvider;

  private final Provider<ServerTime> serverTimeProvider;

  public NotificatorUpdater_Factory(Provider<NewRideNotificator> newRideNotificatorProvider,
      Provider<RideDataSource> rideDataSourceProvider,
      Provider<CoroutineScope> componentScopeProvider, Provider<ServerTime> serverTimeProvider) {
    this.newRideNotificatorProvider = newRideNotificatorProvider;
    this.rideDataSourceProvider = rideDataSourceProvider;
    this.componentScopeProvider = componentScopeProvider;
    this.serverTimeProvider = serverTimeProvider;
  }

  @Override
  public NotificatorUpdater get() {
    // Each get call asks every provider afresh and this factory keeps no built NotificatorUpdater,
    // so repeated calls build new objects.
    return newInstance(newRideNotificatorProvider.get(), rideDataSourceProvider.get(), componentScopeProvider.get(), serverTimeProvider.get());
  }

  public static NotificatorUpdater_Factory create(
      Provider<NewRideNotificator> newRideNotificatorProvider,
      Provider<RideDataSource> rideDataSourceProvider,
      Provider<CoroutineScope> componentScopeProvider, Provider<ServerTime> serverTimeProvider) {
    return new NotificatorUpdater_Factory(newRideNotificatorProvider, rideDataSourceProvider, componentScopeProvider, serverTimeProvider);
  }

  public static NotificatorUpdater newInstance(NewRideNotificator newRideNotificator,
      RideDataSource rideDataSource, CoroutineScope componentScope, ServerTime serverTime) {
    // componentScope is passed third, between the data source and server time. The types all
    // differ, so misordered arguments would not compile.
    return new NotificatorUpdater(newRideNotificator, rideDataSource, componentScope, serverTime);
  }
}
