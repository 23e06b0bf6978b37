/*
 * Fills four fields of an already created TerminalAvailabilityDialog from javax.inject providers:
 * driver, analytics, user management API and server callback service. create wraps the providers
 * in an injector. injectMembers takes one value from each provider and passes it to the matching
 * static inject method, which assigns the field directly. Because of that direct assignment, the
 * fields must not be private.
 */
package com.nornera.app.norbetra.driver.dialog;

import com.nornera.api2.taxi.UserManagementApi;
import com.nornera.app.norbetra.common.server.v3.ServerCallbackService;
import com.nornera.app.norbetra.driver.Analytics;
import com.nornera.app.norbetra.driver.model.Driver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TerminalAvailabilityDialog_MembersInjector implements MembersInjector<TerminalAvailabilityDialog> {
  private final Provider<Driver> driverProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserManagementApi> userManagementApiProvider;

  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  public TerminalAvailabilityDialog_MembersInjector(Provider<Driver> driverProvider,
      Provider<Analytics> analyticsProvider, Provider<UserManagementApi> userManagementApiProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider) {
    this.driverProvider = driverProvider;
    this.analyticsProvider = analyticsProvider;
    this.userManagementApiProvider = userManagementApiProvider;
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
  }

  public static MembersInjector<TerminalAvailabilityDialog> create(
      Provider<Driver> driverProvider, Provider<Analytics> analyticsProvider,
      Provider<UserManagementApi> userManagementApiProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider) {
    return new TerminalAvailabilityDialog_MembersInjector(driverProvider, analyticsProvider, userManagementApiProvider, serverCallbackServiceProvider);
  }

  @Override
  public void injectMembers(TerminalAvailabilityDialog instance) {
    // Each provider is asked again on every injectMembers call, so its own scoping decides whether
    // a fresh or shared object is handed out. The fields are written in this fixed order. The
    // static inject methods can also be called on their own with values already in hand.
    injectDriver(instance, driverProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectUserManagementApi(instance, userManagementApiProvider.get());
    injectServerCallbackService(instance, serverCallbackServiceProvider.get());
  }

  public static void injectDriver(TerminalAvailabilityDialog instance, Driver driver) {
    instance.driver = driver;
  }

  public static void injectAnalytics(TerminalAvailabilityDialog instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectUserManagementApi(TerminalAvailabilityDialog instance,
      UserManagementApi userManagementApi) {
    instance.userManagementApi = userManagementApi;
  }

  public static void injectServerCallbackService(TerminalAvailabilityDialog instance,
      ServerCallbackService serverCallbackService) {
    instance.serverCallbackService = serverCallbackService;
  }
}
