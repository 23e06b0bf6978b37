/*
 * Supplies a DriverCodControllerApi: get() resolves an OpenApiFactory and calls
 * DriverModule.INSTANCE.provideCoDDebtApi with it, null-checking the result.
 */
package com.nornera.app.norbetra.driver.injection;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.drv_open_api.apis.DriverCodControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverModule_ProvideCoDDebtApiFactory implements Factory<DriverCodControllerApi> {
  /**
   * The OpenApiFactory is resolved from this provider on each get() call, not when the factory is
   * built.
   */
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public DriverModule_ProvideCoDDebtApiFactory(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public DriverCodControllerApi get() {
    // Each call reruns the module method; any reuse of one API object has to come from that
    // method.
    return provideCoDDebtApi(openApiFactoryProvider.get());
  }

  public static DriverModule_ProvideCoDDebtApiFactory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new DriverModule_ProvideCoDDebtApiFactory(openApiFactoryProvider);
  }

  public static DriverCodControllerApi provideCoDDebtApi(OpenApiFactory openApiFactory) {
    // A null from provideCoDDebtApi makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DriverModule.INSTANCE.provideCoDDebtApi(openApiFactory));
  }
}
