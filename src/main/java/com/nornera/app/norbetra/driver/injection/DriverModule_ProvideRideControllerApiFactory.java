/*
 * Supplies a RideControllerApi by passing an OpenApiFactory, looked up from its provider at each
 * get(), to DriverModule.INSTANCE.
 */
package com.nornera.app.norbetra.driver.injection;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.drv_open_api.apis.RideControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverModule_ProvideRideControllerApiFactory implements Factory<RideControllerApi> {
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public DriverModule_ProvideRideControllerApiFactory(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public RideControllerApi get() {
    return provideRideControllerApi(openApiFactoryProvider.get());
  }

  public static DriverModule_ProvideRideControllerApiFactory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new DriverModule_ProvideRideControllerApiFactory(openApiFactoryProvider);
  }

  /**
   * Entry point for callers that already hold an OpenApiFactory; it skips the provider but keeps
   * the same check that throws if the module returns null.
   */
  public static RideControllerApi provideRideControllerApi(OpenApiFactory openApiFactory) {
    return Preconditions.checkNotNullFromProvides(DriverModule.INSTANCE.provideRideControllerApi(openApiFactory));
  }
}
