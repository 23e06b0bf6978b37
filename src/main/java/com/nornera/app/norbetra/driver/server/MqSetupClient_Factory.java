/*
 * Builds MqSetupClient from a Driver and a NotificationRegistrationControllerApi held as
 * providers. get() resolves both and passes them to newInstance, which can also be called directly
 * with resolved values.
 */
package com.nornera.app.norbetra.driver.server;

import com.nornera.app.norbetra.driver.model.Driver;
import com.norbetra.android.drv_open_api.apis.NotificationRegistrationControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MqSetupClient_Factory implements Factory<MqSetupClient> {
  private final Provider<Driver> driverProvider;

  private final Provider<NotificationRegistrationControllerApi> apiProvider;

  public MqSetupClient_Factory(Provider<Driver> driverProvider,
      Provider<NotificationRegistrationControllerApi> apiProvider) {
    this.driverProvider = driverProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public MqSetupClient get() {
    // Each call resolves both providers again and constructs a new client, so no MqSetupClient is
    // cached here.
    return newInstance(driverProvider.get(), apiProvider.get());
  }

  public static MqSetupClient_Factory create(Provider<Driver> driverProvider,
      Provider<NotificationRegistrationControllerApi> apiProvider) {
    return new MqSetupClient_Factory(driverProvider, apiProvider);
  }

  public static MqSetupClient newInstance(Driver driver,
      NotificationRegistrationControllerApi api) {
    return new MqSetupClient(driver, api);
  }
}
