/*
 * Builds WorkspaceViewModel objects for Dagger through the Factory interface. The constructor or
 * create stores twelve providers, among them an Otto event Bus, repositories for driver profile,
 * driver state, desired destination and scheduled auctions, and two dialog contract factories. get
 * resolves all twelve in field order and passes them to newInstance, which invokes the view model
 * constructor with the same positional order. The view model itself is always new, while whether
 * its dependencies are shared depends on each provider's binding.
 */
package com.nornera.app.norbetra.driver.fragment.workspace;

import com.nornera.app.norbetra.driver.fragment.workspace.desireddestination.DesiredDestinationRepository;
import com.nornera.app.norbetra.driver.fragment.workspace.fleetcar.FleetCarDialogContractImpl;
import com.nornera.app.norbetra.driver.fragment.workspace.phoneverification.PhoneVerificationDialogContractImpl;
import com.nornera.app.norbetra.driver.statemachine.DriverStateRepository;
import com.nornera.app.norbetra.driver.statemachine.GoOnDutyUseCase;
import com.norbetra.android.drv.base.repository.DriverProfileRepository;
import com.norbetra.android.drv.base.utils.ScheduledAuctionsIconProvider;
import com.norbetra.android.drv.scheduled_auctions.ScheduledAuctionsRepository;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stores only providers, so resolving happens on each get and none of the twelve dependencies is
 * held by this class.
 */
public final class WorkspaceViewModel_Factory implements Factory<WorkspaceViewModel> {
  /**
   * Supplies the Otto Bus instance the view model is constructed with; which bus that is, and
   * whether it is shared with other objects, is decided by the provider's binding.
   */
  private final Provider<Bus> busProvider;

  private final Provider<StreetPickupClient> streetPickupClientProvider;

  private final Provider<AddressTargetPickerOpener> addressTargetPickerOpenerProvider;

  private final Provider<GoOnDutyUseCase> goOnDutyUseCaseProvider;

  /**
   * Yields PhoneVerificationDialogContractImpl.Factory, not a contract, so the view model receives
   * the factory type for that dialog contract.
   */
  private final Provider<PhoneVerificationDialogContractImpl.Factory> phoneVerificationFactoryProvider;

  /**
   * Same pattern as the phone verification provider: the view model gets
   * FleetCarDialogContractImpl.Factory rather than a contract instance.
   */
  private final Provider<FleetCarDialogContractImpl.Factory> fleetCarContractFactoryProvider;

  private final Provider<DriverProfileRepository> driverProfileRepositoryProvider;

  private final Provider<DriverStateRepository> driverStateRepositoryProvider;

  private final Provider<DesiredDestinationRepository> desiredDestinationRepositoryProvider;

  private final Provider<ScheduledAuctionsRepository> scheduledAuctionsRepositoryProvider;

  /**
   * Unlike the other fields, this one lacks the Provider suffix in its name, but it is still a
   * javax.inject Provider whose get returns a ScheduledAuctionsIconProvider.
   */
  private final Provider<ScheduledAuctionsIconProvider> scheduledAuctionsIconProvider;

  private final Provider<StartScheduledAuctionsFeatureUseCase> startScheduledAuctionsFeatureUseCaseProvider;

  /**
   * Assigns the twelve providers without any null check; a null provider only fails later, when
   * get calls it.
   */
  public WorkspaceViewModel_Factory(Provider<Bus> busProvider,
      Provider<StreetPickupClient> streetPickupClientProvider,
      Provider<AddressTargetPickerOpener> addressTargetPickerOpenerProvider,
      Provider<GoOnDutyUseCase> goOnDutyUseCaseProvider,
      Provider<PhoneVerificationDialogContractImpl.Factory> phoneVerificationFactoryProvider,
      Provider<FleetCarDialogContractImpl.Factory> fleetCarContractFactoryProvider,
      Provider<DriverProfileRepository> driverProfileRepositoryProvider,
      Provider<DriverStateRepository> driverStateRepositoryProvider,
      Provider<DesiredDestinationRepository> desiredDestinationRepositoryProvider,
      Provider<ScheduledAuctionsRepository> scheduledAuctionsRepositoryProvider,
      Provider<ScheduledAuctionsIconProvider> scheduledAuctionsIconProvider,
      Provider<StartScheduledAuctionsFeatureUseCase> startScheduledAuctionsFeatureUseCaseProvider) {
    this.busProvider = busProvider;
    this.streetPickupClientProvider = streetPickupClientProvider;
    this.addressTargetPickerOpenerProvider = addressTargetPickerOpenerProvider;
    this.goOnDutyUseCaseProvider = goOnDutyUseCaseProvider;
    this.phoneVerificationFactoryProvider = phoneVerificationFactoryProvider;
    this.fleetCarContractFactoryProvider = fleetCarContractFactoryProvider;
    this.driverProfileRepositoryProvider = driverProfileRepositoryProvider;
    this.driverStateRepositoryProvider = driverStateRepositoryProvider;
    this.desiredDestinationRepositoryProvider = desiredDestinationRepositoryProvider;
    this.scheduledAuctionsRepositoryProvider = scheduledAuctionsRepositoryProvider;
    this.scheduledAuctionsIconProvider = scheduledAuctionsIconProvider;
    this.startScheduledAuctionsFeatureUseCaseProvider = startScheduledAuctionsFeatureUseCaseProvider;
  }

  /**
   * Calls get on the twelve providers from bus through startScheduledAuctionsFeatureUseCase in
   * order; if, say, the seventh provider (driverProfileRepositoryProvider) throws, the six before
   * it have already been resolved and the last five are never called.
   */
  @Override
  public WorkspaceViewModel get() {
    return newInstance(busProvider.get(), streetPickupClientProvider.get(), addressTargetPickerOpenerProvider.get(), goOnDutyUseCaseProvider.get(), phoneVerificationFactoryProvider.get(), fleetCarContractFactoryProvider.get(), driverProfileRepositoryProvider.get(), driverStateRepositoryProvider.get(), desiredDestinationRepositoryProvider.get(), scheduledAuctionsRepositoryProvider.get(), scheduledAuctionsIconProvider.get(), startScheduledAuctionsFeatureUseCaseProvider.get());
  }

  /**
   * Forwards the twelve providers to the constructor in the same order; no provider is called
   * until get runs.
   */
  public static WorkspaceViewModel_Factory create(Provider<Bus> busProvider,
      Provider<StreetPickupClient> streetPickupClientProvider,
      Provider<AddressTargetPickerOpener> addressTargetPickerOpenerProvider,
      Provider<GoOnDutyUseCase> goOnDutyUseCaseProvider,
      Provider<PhoneVerificationDialogContractImpl.Factory> phoneVerificationFactoryProvider,
      Provider<FleetCarDialogContractImpl.Factory> fleetCarContractFactoryProvider,
      Provider<DriverProfileRepository> driverProfileRepositoryProvider,
      Provider<DriverStateRepository> driverStateRepositoryProvider,
      Provider<DesiredDestinationRepository> desiredDestinationRepositoryProvider,
      Provider<ScheduledAuctionsRepository> scheduledAuctionsRepositoryProvider,
      Provider<ScheduledAuctionsIconProvider> scheduledAuctionsIconProvider,
      Provider<StartScheduledAuctionsFeatureUseCase> startScheduledAuctionsFeatureUseCaseProvider) {
    return new WorkspaceViewModel_Factory(busProvider, streetPickupClientProvider, addressTargetPickerOpenerProvider, goOnDutyUseCaseProvider, phoneVerificationFactoryProvider, fleetCarContractFactoryProvider, driverProfileRepositoryProvider, driverStateRepositoryProvider, desiredDestinationRepositoryProvider, scheduledAuctionsRepositoryProvider, scheduledAuctionsIconProvider, startScheduledAuctionsFeatureUseCaseProvider);
  }

  /**
   * Static constructor path for code that already has the twelve resolved values; every value is
   * handed on as is, null included.
   */
  public static WorkspaceViewModel newInstance(Bus bus, StreetPickupClient streetPickupClient,
      AddressTargetPickerOpener addressTargetPickerOpener, GoOnDutyUseCase goOnDutyUseCase,
      PhoneVerificationDialogContractImpl.Factory phoneVerificationFactory,
      FleetCarDialogContractImpl.Factory fleetCarContractFactory,
      DriverProfileRepository driverProfileRepository,
      DriverStateRepository driverStateRepository,
      DesiredDestinationRepository desiredDestinationRepository,
      ScheduledAuctionsRepository scheduledAuctionsRepository,
      ScheduledAuctionsIconProvider scheduledAuctionsIconProvider,
      StartScheduledAuctionsFeatureUseCase startScheduledAuctionsFeatureUseCase) {
    // The argument list follows the WorkspaceViewModel constructor position for position, so
    // reordering the constructor's parameters means reordering this call and the one in get.
    return new WorkspaceViewModel(bus, streetPickupClient, addressTargetPickerOpener, goOnDutyUseCase, phoneVerificationFactory, fleetCarContractFactory, driverProfileRepository, driverStateRepository, desiredDestinationRepository, scheduledAuctionsRepository, scheduledAuctionsIconProvider, startScheduledAuctionsFeatureUseCase);
  }
}
