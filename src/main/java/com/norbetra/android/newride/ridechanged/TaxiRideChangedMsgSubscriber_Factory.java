/*
 * Builds TaxiRideChangedMsgSubscriber objects for Dagger, wiring in the ride data source, a
 * NotificationUseCase and a MoveAppToForegroundUseCase. Only the three Providers are stored. get
 * resolves them on every call and delegates to newInstance, which passes them on in the subscriber
 * constructor's order.
 */
package com.norbetra.android.newride.ridechanged;

import com.norbetra.android.basedrv.utils.MoveAppToForegroundUseCase;
import com.norbetra.android.infra.base.notifications.NotificationUseCase;
import com.norbetra.android.newride.main.RideDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxiRideChangedMsgSubscriber_Factory implements Factory<TaxiRideChangedMsgSubscriber> {
  private final Provider<RideDataSource> rideDataSourceProvider;

  private final Provider<NotificationUseCase> notificatorProvider;

  private final Provider<MoveAppToForegroundUseCase> moveAppToForegroundProvider;

  public TaxiRideChangedMsgSubscriber_Factory(Provider<RideDataSource> rideDataSourceProvider,
      Provider<NotificationUseCase> notificatorProvider,
      Provider<MoveAppToForegroundUseCase> moveAppToForegroundProvider) {
    this.rideDataSourceProvider = rideDataSourceProvider;
    this.notificatorProvider = notificatorProvider;
    this.moveAppToForegroundProvider = moveAppToForegroundProvider;
  }

  @Override
  public TaxiRideChangedMsgSubscriber get() {
    // Arguments follow the constructor's order: data source, notification use case, foreground use
    // case. Because all three types differ, a wrong order would fail to compile rather than
    // silently swap values.
    return newInstance(rideDataSourceProvider.get(), notificatorProvider.get(), moveAppToForegroundProvider.get());
  }

  public static TaxiRideChangedMsgSubscriber_Factory create(
      Provider<RideDataSource> rideDataSourceProvider,
      Provider<NotificationUseCase> notificatorProvider,
      Provider<MoveAppToForegroundUseCase> moveAppToForegroundProvider) {
    return new TaxiRideChangedMsgSubscriber_Factory(rideDataSourceProvider, notificatorProvider, moveAppToForegroundProvider);
  }

  public static TaxiRideChangedMsgSubscriber newInstance(RideDataSource rideDataSource,
      NotificationUseCase notificator, MoveAppToForegroundUseCase moveAppToForeground) {
    return new TaxiRideChangedMsgSubscriber(rideDataSource, notificator, moveAppToForeground);
  }
}
