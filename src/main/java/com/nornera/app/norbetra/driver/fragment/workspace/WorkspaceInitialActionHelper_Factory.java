/*
 * Builds WorkspaceInitialActionHelper objects for Dagger through the Factory interface. Five
 * providers are stored by the constructor or by create. get resolves all five in field order and
 * hands them to newInstance, which passes them positionally to the helper's constructor, so the
 * order of the calls here has to match that constructor.
 */
package com.nornera.app.norbetra.driver.fragment.workspace;

import com.nornera.app.norbetra.driver.DriverApp;
import com.nornera.app.norbetra.driver.DriverPreferencer;
import com.nornera.app.norbetra.driver.endofride.delivery.UnsuccessfulDeliveryDialogStateHolder;
import com.nornera.app.norbetra.driver.model.LastCancelInfoHolder;
import com.nornera.app.norbetra.driver.statemachine.DriverStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps providers, not values, so the LastCancelInfoHolder, DriverApp and the other dependencies
 * are looked up again on every get call.
 */
public final class WorkspaceInitialActionHelper_Factory implements Factory<WorkspaceInitialActionHelper> {
  private final Provider<LastCancelInfoHolder> lastCancelInfoHolderProvider;

  private final Provider<DriverApp> driverAppProvider;

  private final Provider<UnsuccessfulDeliveryDialogStateHolder> unsuccessfulDeliveryDialogStateHolderProvider;

  private final Provider<DriverPreferencer> driverPreferencerProvider;

  private final Provider<DriverStateRepository> driverStateRepositoryProvider;

  public WorkspaceInitialActionHelper_Factory(
      Provider<LastCancelInfoHolder> lastCancelInfoHolderProvider,
      Provider<DriverApp> driverAppProvider,
      Provider<UnsuccessfulDeliveryDialogStateHolder> unsuccessfulDeliveryDialogStateHolderProvider,
      Provider<DriverPreferencer> driverPreferencerProvider,
      Provider<DriverStateRepository> driverStateRepositoryProvider) {
    this.lastCancelInfoHolderProvider = lastCancelInfoHolderProvider;
    this.driverAppProvider = driverAppProvider;
    this.unsuccessfulDeliveryDialogStateHolderProvider = unsuccessfulDeliveryDialogStateHolderProvider;
    this.driverPreferencerProvider = driverPreferencerProvider;
    this.driverStateRepositoryProvider = driverStateRepositoryProvider;
  }

  /**
   * Each call constructs a fresh helper; if one provider's get throws, the providers after it in
   * the list are not called and no helper is created.
   */
  @Override
  public WorkspaceInitialActionHelper get() {
    return newInstance(lastCancelInfoHolderProvider.get(), driverAppProvider.get(), unsuccessfulDeliveryDialogStateHolderProvider.get(), driverPreferencerProvider.get(), driverStateRepositoryProvider.get());
  }

  /**
   * Forwards to the constructor with the same five providers in the same order.
   */
  public static WorkspaceInitialActionHelper_Factory create(
      Provider<LastCancelInfoHolder> lastCancelInfoHolderProvider,
      Provider<DriverApp> driverAppProvider,
      Provider<UnsuccessfulDeliveryDialogStateHolder> unsuccessfulDeliveryDialogStateHolderProvider,
      Provider<DriverPreferencer> driverPreferencerProvider,
      Provider<DriverStateRepository> driverStateRepositoryProvider) {
    return new WorkspaceInitialActionHelper_Factory(lastCancelInfoHolderProvider, driverAppProvider, unsuccessfulDeliveryDialogStateHolderProvider, driverPreferencerProvider, driverStateRepositoryProvider);
  }

  /**
   * The public static path for building a helper from already resolved dependencies; the values
   * are passed through without null checks, in the constructor's order.
   */
  public static WorkspaceInitialActionHelper newInstance(LastCancelInfoHolder lastCancelInfoHolder,
      DriverApp driverApp,
      UnsuccessfulDeliveryDialogStateHolder unsuccessfulDeliveryDialogStateHolder,
      DriverPreferencer driverPreferencer, DriverStateRepository driverStateRepository) {
    return new WorkspaceInitialActionHelper(lastCancelInfoHolder, driverApp, unsuccessfulDeliveryDialogStateHolder, driverPreferencer, driverStateRepository);
  }
}
