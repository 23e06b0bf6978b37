/*
 * Creates OccupiedViewModel instances that take a target id at call time alongside five injected
 * collaborators: the go-on-duty use case, the street pickup client, the address target picker
 * opener, the next-ride state holder and the next-ride listeners use case. The class holds the
 * five providers. get receives the target id, resolves each provider once and passes everything to
 * newInstance. It implements no Dagger interface because of the runtime argument;
 * OccupiedViewModel_Factory_Impl presents it as OccupiedViewModel.Factory.
 */
package com.nornera.app.norbetra.driver.fragment.workspace;

import com.nornera.app.norbetra.driver.fragment.workspace.next_ride.NextRideListenersUseCase;
import com.nornera.app.norbetra.driver.fragment.workspace.next_ride.NextRideStateDataHolder;
import com.nornera.app.norbetra.driver.statemachine.GoOnDutyUseCase;

import javax.inject.Provider;

/**
 * Each get produces a new view model, so two calls with the same target id return two separate
 * objects.
 */
public final class OccupiedViewModel_Factory {
  private final Provider<GoOnDutyUseCase> goOnDutyUseCaseProvider;

  private final Provider<StreetPickupClient> streetPickupClientProvider;

  private final Provider<AddressTargetPickerOpener> addressTargetPickerOpenerProvider;

  private final Provider<NextRideStateDataHolder> nextRideDataHolderProvider;

  private final Provider<NextRideListenersUseCase> nextRideListenersUseCaseProvider;

  public OccupiedViewModel_Factory(Provider<GoOnDutyUseCase> goOnDutyUseCaseProvider,
      Provider<StreetPickupClient> streetPickupClientProvider,
      Provider<AddressTargetPickerOpener> addressTargetPickerOpenerProvider,
      Provider<NextRideStateDataHolder> nextRideDataHolderProvider,
      Provider<NextRideListenersUseCase> nextRideListenersUseCaseProvider) {
    this.goOnDutyUseCaseProvider = goOnDutyUseCaseProvider;
    this.streetPickupClientProvider = streetPickupClientProvider;
    this.addressTargetPickerOpenerProvider = addressTargetPickerOpenerProvider;
    this.nextRideDataHolderProvider = nextRideDataHolderProvider;
    this.nextRideListenersUseCaseProvider = nextRideListenersUseCaseProvider;
  }

  /**
   * The target id is passed through unchanged, null included, and the providers are asked in field
   * order after it.
   */
  public OccupiedViewModel get(String targetId) {
    return newInstance(targetId, goOnDutyUseCaseProvider.get(), streetPickupClientProvider.get(), addressTargetPickerOpenerProvider.get(), nextRideDataHolderProvider.get(), nextRideListenersUseCaseProvider.get());
  }

  public static OccupiedViewModel_Factory create(Provider<GoOnDutyUseCase> goOnDutyUseCaseProvider,
      Provider<StreetPickupClient> streetPickupClientProvider,
      Provider<AddressTargetPickerOpener> addressTargetPickerOpenerProvider,
      Provider<NextRideStateDataHolder> nextRideDataHolderProvider,
      Provider<NextRideListenersUseCase> nextRideListenersUseCaseProvider) {
    return new OccupiedViewModel_Factory(goOnDutyUseCaseProvider, streetPickupClientProvider, addressTargetPickerOpenerProvider, nextRideDataHolderProvider, nextRideListenersUseCaseProvider);
  }

  /**
   * Argument order must stay aligned with the OccupiedViewModel constructor, with the target id
   * first.
   */
  public static OccupiedViewModel newInstance(String targetId, GoOnDutyUseCase goOnDutyUseCase,
      StreetPickupClient streetPickupClient, AddressTargetPickerOpener addressTargetPickerOpener,
      NextRideStateDataHolder nextRideDataHolder,
      NextRideListenersUseCase nextRideListenersUseCase) {
    return new OccupiedViewModel(targetId, goOnDutyUseCase, streetPickupClient, addressTargetPickerOpener, nextRideDataHolder, nextRideListenersUseCase);
  }
}
