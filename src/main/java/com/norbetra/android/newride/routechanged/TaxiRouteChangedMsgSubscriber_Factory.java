/*
 * Builds TaxiRouteChangedMsgSubscriber objects for Dagger from four dependencies: the ride data
 * source, the main navigator, a NotificationUseCase and a MoveAppToForegroundUseCase. It matches
 * the ride-changed subscriber factory except for the added MainNavigator, which sits second in
 * every parameter list. The factory stores the four Providers and resolves them on each get call,
 * passing them to newInstance in constructor order.
 */
package com.norbetra.android.newride.routechanged;

import com.norbetra.android.basedrv.utils.MoveAppToForegroundUseCase;
import com.norbetra.android.core.navigation.MainNavigator;
import com.norbetra.android.infra.base.notifications.NotificationUseCase;
import com.norbetra.android.newride.main.RideDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxiRouteChangedMsgSubscriber_Factory implements Factory<TaxiRouteChangedMsgSubscriber> {
  private final Provider<RideDataSource> rideDataSourceProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  private final Provider<NotificationUseCase> notificatorProvider;

  private final Provider<MoveAppToForegroundUseCase> moveAppToForegroundProvider;

  public TaxiRouteChangedMsgSubscriber_Factory(Provider<RideDataSource> rideDataSourceProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<NotificationUseCase> notificatorProvider,
      Provider<MoveAppToForegroundUseCase> moveAppToForegroundProvider) {
    this.rideDataSourceProvider = rideDataSourceProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.notificatorProvider = notificatorProvider;
    this.moveAppToForegroundProvider = moveAppToForegroundProvider;
  }

  @Override
  public TaxiRouteChangedMsgSubscriber get() {
    // All four providers are asked on every call, so two subscribers may hold different dependency
    // instances unless the providers return shared ones.
    return newInstance(rideDataSourceProvider.get(), mainNavigatorProvider.get(), notificatorProvider.get(), moveAppToForegroundProvider.get());
  }

  public static TaxiRouteChangedMsgSubscriber_Factory create(
      Provider<RideDataSource> rideDataSourceProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<NotificationUseCase> notificatorProvider,
      Provider<MoveAppToForegroundUseCase> moveAppToForegroundProvider) {
    return new TaxiRouteChangedMsgSubscriber_Factory(rideDataSourceProvider, mainNavigatorProvider, notificatorProvider, moveAppToForegroundProvider);
  }

  public static TaxiRouteChangedMsgSubscriber newInstance(RideDataSource rideDataSource,
      MainNavigator mainNavigator, NotificationUseCase notificator,
      MoveAppToForegroundUseCase moveAppToForeground) {
    // Argument order is data source, navigator, notification use case, foreground use case. Since
    // all four types differ, a reordering here would not compile.
    return new TaxiRouteChangedMsgSubscriber(rideDataSource, mainNavigator, notificator, moveAppToForeground);
  }
}
