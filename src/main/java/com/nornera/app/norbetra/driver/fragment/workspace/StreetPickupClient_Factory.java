/*
 * Produces StreetPickupClient instances for Dagger. Four providers, for the API client, the server
 * callback service, the Driver and the DriverStateRepository, are stored at construction and
 * resolved in that order on every get(). The results go to the client's constructor through
 * newInstance. No instance is kept, so each get() returns a newly built client.
 */
package com.nornera.app.norbetra.driver.fragment.workspace;

import com.nornera.app.norbetra.common.server.v3.ServerCallbackService;
import com.nornera.app.norbetra.driver.model.Driver;
import com.nornera.app.norbetra.driver.statemachine.DriverStateRepository;
import com.norbetra.api.client.NorbetraApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreetPickupClient_Factory implements Factory<StreetPickupClient> {
  private final Provider<NorbetraApi> norbetraApiProvider;

  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  private final Provider<Driver> driverProvider;

  /**
   * WorkspaceDialogsHelper is also handed a DriverStateRepository by its factory. Whether the two
   * classes share one repository depends on the provider's binding, not on this class.
   */
  private final Provider<DriverStateRepository> driverStateRepositoryProvider;

  public StreetPickupClient_Factory(Provider<NorbetraApi> norbetraApiProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<Driver> driverProvider,
      Provider<DriverStateRepository> driverStateRepositoryProvider) {
    this.norbetraApiProvider = norbetraApiProvider;
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
    this.driverProvider = driverProvider;
    this.driverStateRepositoryProvider = driverStateRepositoryProvider;
  }

  @Override
  public StreetPickupClient get() {
    return newInstance(norbetraApiProvider.get(), serverCallbackServiceProvider.get(), driverProvider.get(), driverStateRepositoryProvider.get());
  }

  public static StreetPickupClient_Factory create(Provider<NorbetraApi> norbetraApiProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<Driver> driverProvider,
      Provider<DriverStateRepository> driverStateRepositoryProvider) {
    return new StreetPickupClient_Factory(norbetraApiProvider, serverCallbackServiceProvider, driverProvider, driverStateRepositoryProvider);
  }

  /**
   * The argument order here must match the StreetPickupClient constructor exactly. Each argument
   * is passed through unchanged.
   */
  public static StreetPickupClient newInstance(NorbetraApi norbetraApi,
      ServerCallbackService serverCallbackService, Driver driver,
      DriverStateRepository driverStateRepository) {
    return new StreetPickupClient(norbetraApi, serverCallbackService, driver, driverStateRepository);
  }
}
