/*
 * Creates UserClient objects for Dagger from three providers. get() resolves the user-management
 * API, the server callback service and the Driver, then newInstance passes them to the constructor
 * in that order.
 */
package com.nornera.app.norbetra.driver.server;

import com.nornera.api2.taxi.UserManagementApi;
import com.nornera.app.norbetra.common.server.v3.ServerCallbackService;
import com.nornera.app.norbetra.driver.model.Driver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserClient_Factory implements Factory<UserClient> {
  private final Provider<UserManagementApi> userManagementApiProvider;

  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  private final Provider<Driver> driverProvider;

  public UserClient_Factory(Provider<UserManagementApi> userManagementApiProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<Driver> driverProvider) {
    this.userManagementApiProvider = userManagementApiProvider;
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
    this.driverProvider = driverProvider;
  }

  @Override
  public UserClient get() {
    // Nothing is cached here: every get() builds a new UserClient, and whether it shares its
    // Driver or API with others depends on those providers' scopes.
    return newInstance(userManagementApiProvider.get(), serverCallbackServiceProvider.get(), driverProvider.get());
  }

  public static UserClient_Factory create(Provider<UserManagementApi> userManagementApiProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<Driver> driverProvider) {
    return new UserClient_Factory(userManagementApiProvider, serverCallbackServiceProvider, driverProvider);
  }

  public static UserClient newInstance(UserManagementApi userManagementApi,
      ServerCallbackService serverCallbackService, Driver driver) {
    // Callers that already hold the three dependencies can use this directly and skip the
    // providers.
    return new UserClient(userManagementApi, serverCallbackService, driver);
  }
}
