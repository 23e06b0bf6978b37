/*
 * Builds DriverCallbacks from seven providers: driver notificator, persistent callbacks queue,
 * log-event client, pending-offers service, the DriverApp, ride input events and the
 * desired-destination repository. Providers are stored at construction and resolved only in get.
 * get takes one value from each provider in constructor order and passes them to newInstance.
 * create mirrors the constructor, and newInstance builds the callbacks from ready values.
 */
package com.nornera.app.norbetra.driver.server;

import com.nornera.app.norbetra.common.server.callback.CallbacksPersistentQueue;
import com.nornera.app.norbetra.driver.DriverApp;
import com.nornera.app.norbetra.driver.features.ride.RideInputEvents;
import com.nornera.app.norbetra.driver.fragment.workspace.desireddestination.DesiredDestinationRepository;
import com.nornera.app.norbetra.driver.inquiry.PendingOffersService;
import com.nornera.app.norbetra.driver.notifications.DriverNotificator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverCallbacks_Factory implements Factory<DriverCallbacks> {
  private final Provider<DriverNotificator> driverNotificatorProvider;

  private final Provider<CallbacksPersistentQueue> callbacksPersistentQueueProvider;

  /**
   * LogEventClient is referenced without an import, so it resolves to a type in this same server
   * package.
   */
  private final Provider<LogEventClient> logEventClientProvider;

  private final Provider<PendingOffersService> pendingOffersServiceProvider;

  private final Provider<DriverApp> driverAppProvider;

  private final Provider<RideInputEvents> rideInputEventsProvider;

  /**
   * DesiredDestinationRepository is also given to LoadSecondaryEndpointsUseCase. With a scoped
   * binding, both classes therefore work on the same repository object.
   */
  private final Provider<DesiredDestinationRepository> desiredDestinationRepositoryProvider;

  public DriverCallbacks_Factory(Provider<DriverNotificator> driverNotificatorProvider,
      Provider<CallbacksPersistentQueue> callbacksPersistentQueueProvider,
      Provider<LogEventClient> logEventClientProvider,
      Provider<PendingOffersService> pendingOffersServiceProvider,
      Provider<DriverApp> driverAppProvider, Provider<RideInputEvents> rideInputEventsProvider,
      Provider<DesiredDestinationRepository> desiredDestinationRepositoryProvider) {
    this.driverNotificatorProvider = driverNotificatorProvider;
    this.callbacksPersistentQueueProvider = callbacksPersistentQueueProvider;
    this.logEventClientProvider = logEventClientProvider;
    this.pendingOffersServiceProvider = pendingOffersServiceProvider;
    this.driverAppProvider = driverAppProvider;
    this.rideInputEventsProvider = rideInputEventsProvider;
    this.desiredDestinationRepositoryProvider = desiredDestinationRepositoryProvider;
  }

  @Override
  public DriverCallbacks get() {
    // Values are fetched in argument order on every call. If a provider throws, construction
    // aborts before DriverCallbacks exists, so no partly built object escapes.
    return newInstance(driverNotificatorProvider.get(), callbacksPersistentQueueProvider.get(), logEventClientProvider.get(), pendingOffersServiceProvider.get(), driverAppProvider.get(), rideInputEventsProvider.get(), desiredDestinationRepositoryProvider.get());
  }

  public static DriverCallbacks_Factory create(
      Provider<DriverNotificator> driverNotificatorProvider,
      Provider<CallbacksPersistentQueue> callbacksPersistentQueueProvider,
      Provider<LogEventClient> logEventClientProvider,
      Provider<PendingOffersService> pendingOffersServiceProvider,
      Provider<DriverApp> driverAppProvider, Provider<RideInputEvents> rideInputEventsProvider,
      Provider<DesiredDestinationRepository> desiredDestinationRepositoryProvider) {
    return new DriverCallbacks_Factory(driverNotificatorProvider, callbacksPersistentQueueProvider, logEventClientProvider, pendingOffersServiceProvider, driverAppProvider, rideInputEventsProvider, desiredDestinationRepositoryProvider);
  }

  /**
   * Parameter order matches the DriverCallbacks constructor; get depends on this order when
   * forwarding provider values.
   */
  public static DriverCallbacks newInstance(DriverNotificator driverNotificator,
      CallbacksPersistentQueue callbacksPersistentQueue, LogEventClient logEventClient,
      PendingOffersService pendingOffersService, DriverApp driverApp,
      RideInputEvents rideInputEvents, DesiredDestinationRepository desiredDestinationRepository) {
    return new DriverCallbacks(driverNotificator, callbacksPersistentQueue, logEventClient, pendingOffersService, driverApp, rideInputEvents, desiredDestinationRepository);
  }
}
