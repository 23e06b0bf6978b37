/*
 * Copies three dependencies (a driver state machine, an event bus and an analytics object) from
 * Dagger providers into fields of a DriverLauncherActivity. A caller builds the injector with
 * create and then passes each activity to injectMembers. The static inject methods can also be
 * called on their own to set a single field.
 */
package com.nornera.app.norbetra.driver.activity;

import com.nornera.app.norbetra.driver.Analytics;
import com.nornera.app.norbetra.driver.statemachine.DriverStateMachine;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverLauncherActivity_MembersInjector implements MembersInjector<DriverLauncherActivity> {
  private final Provider<DriverStateMachine> driverStateMachineProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Analytics> analyticsProvider;

  public DriverLauncherActivity_MembersInjector(Provider<DriverStateMachine> driverStateMachineProvider,
      Provider<Bus> busProvider, Provider<Analytics> analyticsProvider) {
    this.driverStateMachineProvider = driverStateMachineProvider;
    this.busProvider = busProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<DriverLauncherActivity> create(
      Provider<DriverStateMachine> driverStateMachineProvider, Provider<Bus> busProvider,
      Provider<Analytics> analyticsProvider) {
    return new DriverLauncherActivity_MembersInjector(driverStateMachineProvider, busProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(DriverLauncherActivity instance) {
    // Each provider's get runs right before its field is written. If a provider throws partway
    // through, the fields already set keep their values and the later ones stay unset.
    injectDriverStateMachine(instance, driverStateMachineProvider.get());
    injectBus(instance, busProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectDriverStateMachine(DriverLauncherActivity instance,
      DriverStateMachine driverStateMachine) {
    // Writes straight to a non-private field of the activity with no null check, so a null
    // returned by the provider is stored as it is.
    instance.driverStateMachine = driverStateMachine;
  }

  public static void injectBus(DriverLauncherActivity instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectAnalytics(DriverLauncherActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
