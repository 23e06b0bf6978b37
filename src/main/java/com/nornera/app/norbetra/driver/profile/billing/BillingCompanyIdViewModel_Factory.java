/*
 * Creates BillingCompanyIdViewModel objects from a NorbetraApi, the current Driver and a
 * ServerCallbackService. The constructor and create keep the three providers. get resolves all of
 * them on every call and passes them to newInstance, so each call yields a fresh view model built
 * from whatever the providers return at that moment.
 */
package com.nornera.app.norbetra.driver.profile.billing;

import com.nornera.app.norbetra.common.server.v3.ServerCallbackService;
import com.nornera.app.norbetra.driver.model.Driver;
import com.norbetra.api.client.NorbetraApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingCompanyIdViewModel_Factory implements Factory<BillingCompanyIdViewModel> {
  private final Provider<NorbetraApi> apiProvider;

  private final Provider<Driver> driverProvider;

  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  public BillingCompanyIdViewModel_Factory(Provider<NorbetraApi> apiProvider,
      Provider<Driver> driverProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider) {
    this.apiProvider = apiProvider;
    this.driverProvider = driverProvider;
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
  }

  @Override
  public BillingCompanyIdViewModel get() {
    // The order matters here: newInstance takes the api, then the driver, then the service, and
    // the providers are read in that same order.
    return newInstance(apiProvider.get(), driverProvider.get(), serverCallbackServiceProvider.get());
  }

  public static BillingCompanyIdViewModel_Factory create(Provider<NorbetraApi> apiProvider,
      Provider<Driver> driverProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider) {
    return new BillingCompanyIdViewModel_Factory(apiProvider, driverProvider, serverCallbackServiceProvider);
  }

  public static BillingCompanyIdViewModel newInstance(NorbetraApi api, Driver driver,
      ServerCallbackService serverCallbackService) {
    return new BillingCompanyIdViewModel(api, driver, serverCallbackService);
  }
}
