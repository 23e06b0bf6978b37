/*
 * Supplies a DriverFleetControllerApi by resolving an OpenApiFactory and passing it to
 * DriverModule.INSTANCE.provideDriverFleetControllerApi, with a null result rejected.
 */
package com.nornera.app.norbetra.driver.injection;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.drv_open_api.apis.DriverFleetControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverModule_ProvideDriverFleetControllerApiFactory implements Factory<DriverFleetControllerApi> {
  /**
   * Held as a Provider so the OpenApiFactory is resolved only inside get().
   */
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public DriverModule_ProvideDriverFleetControllerApiFactory(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public DriverFleetControllerApi get() {
    // Each call resolves the provider and reruns the module method; no API object is retained
    // here.
    return provideDriverFleetControllerApi(openApiFactoryProvider.get());
  }

  public static DriverModule_ProvideDriverFleetControllerApiFactory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new DriverModule_ProvideDriverFleetControllerApiFactory(openApiFactoryProvider);
  }

  public static DriverFleetControllerApi provideDriverFleetControllerApi(
      OpenApiFactory openApiFactory) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DriverModule.INSTANCE.provideDriverFleetControllerApi(openApiFactory));
  }
}
