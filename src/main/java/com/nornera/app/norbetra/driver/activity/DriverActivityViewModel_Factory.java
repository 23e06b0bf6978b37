/*
 * Assembles a DriverActivityViewModel from six collaborators: a taxi status client, a pending
 * offers service, a start-ride feature, an inquiry service, a driver state repository and the
 * state side effects. The constructor or create stores one provider for each. get resolves all six
 * at call time and forwards them to newInstance, which calls the view model constructor. No
 * instance is kept, so each get() returns a new view model built from whatever the providers hand
 * out at that moment.
 */
package com.nornera.app.norbetra.driver.activity;

import com.nornera.app.norbetra.driver.features.ride.StartRideFeature;
import com.nornera.app.norbetra.driver.inquiry.InquiryService;
import com.nornera.app.norbetra.driver.inquiry.PendingOffersService;
import com.nornera.app.norbetra.driver.statemachine.DriverStateRepository;
import com.nornera.app.norbetra.driver.statemachine.DriverStateSideEffects;
import com.nornera.app.norbetra.driver.statemachine.TaxiStatusClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverActivityViewModel_Factory implements Factory<DriverActivityViewModel> {
  private final Provider<TaxiStatusClient> taxiStatusClientProvider;

  private final Provider<PendingOffersService> offersServiceProvider;

  private final Provider<StartRideFeature> startRideFeatureProvider;

  private final Provider<InquiryService> inquiryServiceProvider;

  private final Provider<DriverStateRepository> driverStateRepositoryProvider;

  private final Provider<DriverStateSideEffects> sideEffectsProvider;

  /**
   * Only stores the providers and defers resolving them to get(), so a factory can be built before
   * its dependencies are ready.
   */
  public DriverActivityViewModel_Factory(
      Provider<TaxiStatusClient> taxiStatusClientProvider,
      Provider<PendingOffersService> offersServiceProvider,
      Provider<StartRideFeature> startRideFeatureProvider,
      Provider<InquiryService> inquiryServiceProvider,
      Provider<DriverStateRepository> driverStateRepositoryProvider,
      Provider<DriverStateSideEffects> sideEffectsProvider) {
    this.taxiStatusClientProvider = taxiStatusClientProvider;
    this.offersServiceProvider = offersServiceProvider;
    this.startRideFeatureProvider = startRideFeatureProvider;
    this.inquiryServiceProvider = inquiryServiceProvider;
    this.driverStateRepositoryProvider = driverStateRepositoryProvider;
    this.sideEffectsProvider = sideEffectsProvider;
  }

  @Override
  public DriverActivityViewModel get() {
    // Arguments are resolved left to right, in the constructor's parameter order. If any provider
    // throws, no view model is built and the exception reaches the caller.
    return newInstance(taxiStatusClientProvider.get(), offersServiceProvider.get(), startRideFeatureProvider.get(), inquiryServiceProvider.get(), driverStateRepositoryProvider.get(), sideEffectsProvider.get());
  }

  public static DriverActivityViewModel_Factory create(
      Provider<TaxiStatusClient> taxiStatusClientProvider,
      Provider<PendingOffersService> offersServiceProvider,
      Provider<StartRideFeature> startRideFeatureProvider,
      Provider<InquiryService> inquiryServiceProvider,
      Provider<DriverStateRepository> driverStateRepositoryProvider,
      Provider<DriverStateSideEffects> sideEffectsProvider) {
    return new DriverActivityViewModel_Factory(taxiStatusClientProvider, offersServiceProvider, startRideFeatureProvider, inquiryServiceProvider, driverStateRepositoryProvider, sideEffectsProvider);
  }

  /**
   * A direct builder for callers that already hold the six dependencies, bypassing the providers.
   * It adds no checks of its own.
   */
  public static DriverActivityViewModel newInstance(TaxiStatusClient taxiStatusClient,
      PendingOffersService offersService, StartRideFeature startRideFeature,
      InquiryService inquiryService, DriverStateRepository driverStateRepository,
      DriverStateSideEffects sideEffects) {
    return new DriverActivityViewModel(taxiStatusClient, offersService, startRideFeature, inquiryService, driverStateRepository, sideEffects);
  }
}
