/*
 * Hands TaxiStatusClient instances to Dagger. It holds providers for the pending-offers service,
 * the driver state repository and the location provider, and resolves them only inside get().
 * newInstance builds a client from resolved values, and create wraps the providers in a new
 * factory.
 */
package com.nornera.app.norbetra.driver.statemachine;

import com.nornera.app.norbetra.driver.inquiry.PendingOffersService;
import com.norbetra.android.base.location.LocationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxiStatusClient_Factory implements Factory<TaxiStatusClient> {
  private final Provider<PendingOffersService> pendingOffersServiceProvider;

  private final Provider<DriverStateRepository> driverStateRepositoryProvider;

  private final Provider<LocationProvider> locationProvider;

  public TaxiStatusClient_Factory(Provider<PendingOffersService> pendingOffersServiceProvider,
      Provider<DriverStateRepository> driverStateRepositoryProvider,
      Provider<LocationProvider> locationProvider) {
    this.pendingOffersServiceProvider = pendingOffersServiceProvider;
    this.driverStateRepositoryProvider = driverStateRepositoryProvider;
    this.locationProvider = locationProvider;
  }

  /**
   * Each call resolves all three providers and constructs a separate TaxiStatusClient; nothing is
   * cached here.
   */
  @Override
  public TaxiStatusClient get() {
    return newInstance(pendingOffersServiceProvider.get(), driverStateRepositoryProvider.get(), locationProvider.get());
  }

  public static TaxiStatusClient_Factory create(
      Provider<PendingOffersService> pendingOffersServiceProvider,
      Provider<DriverStateRepository> driverStateRepositoryProvider,
      Provider<LocationProvider> locationProvider) {
    return new TaxiStatusClient_Factory(pendingOffersServiceProvider, driverStateRepositoryProvider, locationProvider);
  }

  public static TaxiStatusClient newInstance(PendingOffersService pendingOffersService,
      DriverStateRepository driverStateRepository, LocationProvider locationProvider) {
    return new TaxiStatusClient(pendingOffersService, driverStateRepository, locationProvider);
  }
}
