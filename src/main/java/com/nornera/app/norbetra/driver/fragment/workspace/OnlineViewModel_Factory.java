/*
 * Supplies OnlineViewModel instances through Dagger. The factory stores six providers, one per
 * constructor argument. get() resolves all of them and hands the results to newInstance, which
 * calls the OnlineViewModel constructor in the same order. create() and the public constructor do
 * the same job, so wiring code can use either, and no value is cached between calls.
 */
package com.nornera.app.norbetra.driver.fragment.workspace;

import com.nornera.app.norbetra.driver.features.cod_availibility.SetCollectOnDeliveryAvailabilityUseCase;
import com.nornera.app.norbetra.driver.fragment.workspace.desireddestination.DesiredDestinationRepository;
import com.nornera.app.norbetra.driver.inquiry.PendingOffersService;
import com.nornera.app.norbetra.driver.statemachine.TaxiStatusClient;
import com.norbetra.android.core.navigation.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineViewModel_Factory implements Factory<OnlineViewModel> {
  private final Provider<PendingOffersService> pendingOffersServiceProvider;

  private final Provider<TaxiStatusClient> taxiStatusClientProvider;

  private final Provider<DesiredDestinationRepository> desiredDestinationRepositoryProvider;

  private final Provider<SetCollectOnDeliveryAvailabilityUseCase> codAvailabilityUseCaseProvider;

  /**
   * The view model gets its own Navigator from this provider, apart from the one injected into
   * OnlineFragment. Whether both are the same object depends on how the Navigator provider is
   * bound.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<AddressTargetPickerOpener> addressTargetPickerOpenerProvider;

  /**
   * Only stores the providers. None is resolved until get() runs, so building the factory creates
   * none of the six dependencies.
   */
  public OnlineViewModel_Factory(Provider<PendingOffersService> pendingOffersServiceProvider,
      Provider<TaxiStatusClient> taxiStatusClientProvider,
      Provider<DesiredDestinationRepository> desiredDestinationRepositoryProvider,
      Provider<SetCollectOnDeliveryAvailabilityUseCase> codAvailabilityUseCaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AddressTargetPickerOpener> addressTargetPickerOpenerProvider) {
    this.pendingOffersServiceProvider = pendingOffersServiceProvider;
    this.taxiStatusClientProvider = taxiStatusClientProvider;
    this.desiredDestinationRepositoryProvider = desiredDestinationRepositoryProvider;
    this.codAvailabilityUseCaseProvider = codAvailabilityUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.addressTargetPickerOpenerProvider = addressTargetPickerOpenerProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in declaration order, from
   * pending offers first to the address target picker opener last. Each call yields a new view
   * model built from whatever instances the providers return at that moment.
   */
  @Override
  public OnlineViewModel get() {
    return newInstance(pendingOffersServiceProvider.get(), taxiStatusClientProvider.get(), desiredDestinationRepositoryProvider.get(), codAvailabilityUseCaseProvider.get(), navigatorProvider.get(), addressTargetPickerOpenerProvider.get());
  }

  public static OnlineViewModel_Factory create(
      Provider<PendingOffersService> pendingOffersServiceProvider,
      Provider<TaxiStatusClient> taxiStatusClientProvider,
      Provider<DesiredDestinationRepository> desiredDestinationRepositoryProvider,
      Provider<SetCollectOnDeliveryAvailabilityUseCase> codAvailabilityUseCaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AddressTargetPickerOpener> addressTargetPickerOpenerProvider) {
    return new OnlineViewModel_Factory(pendingOffersServiceProvider, taxiStatusClientProvider, desiredDestinationRepositoryProvider, codAvailabilityUseCaseProvider, navigatorProvider, addressTargetPickerOpenerProvider);
  }

  /**
   * The six parameter types all differ, so reordering the constructor's parameters without
   * updating this call fails to compile instead of silently swapping dependencies.
   */
  public static OnlineViewModel newInstance(PendingOffersService pendingOffersService,
      TaxiStatusClient taxiStatusClient, DesiredDestinationRepository desiredDestinationRepository,
      SetCollectOnDeliveryAvailabilityUseCase codAvailabilityUseCase, Navigator navigator,
      AddressTargetPickerOpener addressTargetPickerOpener) {
    return new OnlineViewModel(pendingOffersService, taxiStatusClient, desiredDestinationRepository, codAvailabilityUseCase, navigator, addressTargetPickerOpener);
  }
}
