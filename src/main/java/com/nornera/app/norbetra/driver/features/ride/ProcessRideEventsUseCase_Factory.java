/*
 * Builds ProcessRideEventsUseCase objects for Dagger from five providers. These are the driver
 * state machine, activity event bus, unsuccessful delivery dialog state holder, last cancel info
 * holder and next ride state data holder. get resolves all five and hands them to newInstance,
 * which calls the use case constructor. Whether the use case shares these holders with other
 * objects depends only on how each provider is scoped.
 * UnsuccessfulDeliveryDialogStateHolder_Factory in this document, for example, returns a new
 * holder per get.
 */
package com.nornera.app.norbetra.driver.features.ride;

import com.nornera.app.norbetra.driver.activity.DriverActivityEventBus;
import com.nornera.app.norbetra.driver.endofride.delivery.UnsuccessfulDeliveryDialogStateHolder;
import com.nornera.app.norbetra.driver.fragment.workspace.next_ride.NextRideStateDataHolder;
import com.nornera.app.norbetra.driver.model.LastCancelInfoHolder;
import com.nornera.app.norbetra.driver.statemachine.DriverStateMachine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessRideEventsUseCase_Factory implements Factory<ProcessRideEventsUseCase> {
  private final Provider<DriverStateMachine> stateMachineProvider;

  private final Provider<DriverActivityEventBus> activityEventBusProvider;

  private final Provider<UnsuccessfulDeliveryDialogStateHolder> unsuccessfulDeliveryDialogStateHolderProvider;

  private final Provider<LastCancelInfoHolder> lastCancelInfoHolderProvider;

  /**
   * Despite its name, this provider supplies a NextRideStateDataHolder, passed on as the nextRide
   * argument.
   */
  private final Provider<NextRideStateDataHolder> nextRideProvider;

  public ProcessRideEventsUseCase_Factory(Provider<DriverStateMachine> stateMachineProvider,
      Provider<DriverActivityEventBus> activityEventBusProvider,
      Provider<UnsuccessfulDeliveryDialogStateHolder> unsuccessfulDeliveryDialogStateHolderProvider,
      Provider<LastCancelInfoHolder> lastCancelInfoHolderProvider,
      Provider<NextRideStateDataHolder> nextRideProvider) {
    this.stateMachineProvider = stateMachineProvider;
    this.activityEventBusProvider = activityEventBusProvider;
    this.unsuccessfulDeliveryDialogStateHolderProvider = unsuccessfulDeliveryDialogStateHolderProvider;
    this.lastCancelInfoHolderProvider = lastCancelInfoHolderProvider;
    this.nextRideProvider = nextRideProvider;
  }

  @Override
  public ProcessRideEventsUseCase get() {
    // Providers are resolved left to right. If one throws, the providers after it are not called
    // and no use case is returned.
    return newInstance(stateMachineProvider.get(), activityEventBusProvider.get(), unsuccessfulDeliveryDialogStateHolderProvider.get(), lastCancelInfoHolderProvider.get(), nextRideProvider.get());
  }

  public static ProcessRideEventsUseCase_Factory create(
      Provider<DriverStateMachine> stateMachineProvider,
      Provider<DriverActivityEventBus> activityEventBusProvider,
      Provider<UnsuccessfulDeliveryDialogStateHolder> unsuccessfulDeliveryDialogStateHolderProvider,
      Provider<LastCancelInfoHolder> lastCancelInfoHolderProvider,
      Provider<NextRideStateDataHolder> nextRideProvider) {
    return new ProcessRideEventsUseCase_Factory(stateMachineProvider, activityEventBusProvider, unsuccessfulDeliveryDialogStateHolderProvider, lastCancelInfoHolderProvider, nextRideProvider);
  }

  /**
   * Argument order must follow the constructor: state machine, event bus, dialog state holder,
   * cancel info holder, next ride holder.
   */
  public static ProcessRideEventsUseCase newInstance(DriverStateMachine stateMachine,
      DriverActivityEventBus activityEventBus,
      UnsuccessfulDeliveryDialogStateHolder unsuccessfulDeliveryDialogStateHolder,
      LastCancelInfoHolder lastCancelInfoHolder, NextRideStateDataHolder nextRide) {
    return new ProcessRideEventsUseCase(stateMachine, activityEventBus, unsuccessfulDeliveryDialogStateHolder, lastCancelInfoHolder, nextRide);
  }
}
