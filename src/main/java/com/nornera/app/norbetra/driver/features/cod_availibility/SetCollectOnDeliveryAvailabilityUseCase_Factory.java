/*
 * Builds SetCollectOnDeliveryAvailabilityUseCase objects for Dagger. The user management API,
 * driver and API processor are resolved at once. The payment terminal is handed over as a Lazy
 * instead. Each get creates a new use case, and create only stores the four providers.
 */
package com.nornera.app.norbetra.driver.features.cod_availibility;

import com.nornera.app.norbetra.driver.model.Driver;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.drv.features.tom.PaymentTerminal;
import com.norbetra.api.client.UserManagementApi;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetCollectOnDeliveryAvailabilityUseCase_Factory implements Factory<SetCollectOnDeliveryAvailabilityUseCase> {
  private final Provider<UserManagementApi> userManagementApiProvider;

  private final Provider<Driver> driverProvider;

  private final Provider<PaymentTerminal> paymentTerminalProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  public SetCollectOnDeliveryAvailabilityUseCase_Factory(
      Provider<UserManagementApi> userManagementApiProvider, Provider<Driver> driverProvider,
      Provider<PaymentTerminal> paymentTerminalProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    this.userManagementApiProvider = userManagementApiProvider;
    this.driverProvider = driverProvider;
    this.paymentTerminalProvider = paymentTerminalProvider;
    this.apiProcessorProvider = apiProcessorProvider;
  }

  @Override
  public SetCollectOnDeliveryAvailabilityUseCase get() {
    // DoubleCheck.lazy wraps paymentTerminalProvider without calling it, so no terminal is
    // obtained until the use case calls get() on the Lazy. After that, the same Lazy keeps
    // returning the first terminal. Each new use case gets its own Lazy, so the terminal is not
    // shared through this wrapper across use cases.
    return newInstance(userManagementApiProvider.get(), driverProvider.get(), DoubleCheck.lazy(paymentTerminalProvider), apiProcessorProvider.get());
  }

  public static SetCollectOnDeliveryAvailabilityUseCase_Factory create(
      Provider<UserManagementApi> userManagementApiProvider, Provider<Driver> driverProvider,
      Provider<PaymentTerminal> paymentTerminalProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    return new SetCollectOnDeliveryAvailabilityUseCase_Factory(userManagementApiProvider, driverProvider, paymentTerminalProvider, apiProcessorProvider);
  }

  /**
   * The terminal arrives already wrapped in a Lazy here; callers must build that wrapper
   * themselves.
   */
  public static SetCollectOnDeliveryAvailabilityUseCase newInstance(
      UserManagementApi userManagementApi, Driver driver,
      Lazy<PaymentTerminal> paymentTerminalLazy, ApiProcessor apiProcessor) {
    return new SetCollectOnDeliveryAvailabilityUseCase(userManagementApi, driver, paymentTerminalLazy, apiProcessor);
  }
}
