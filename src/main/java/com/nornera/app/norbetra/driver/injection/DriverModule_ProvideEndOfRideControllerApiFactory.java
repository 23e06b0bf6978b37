/*
 * Supplies an EndOfRideControllerApi: get() resolves an OpenApiFactory and passes it to
 * DriverModule.INSTANCE.provideEndOfRideControllerApi, whose result is null-checked.
 */
package com.nornera.app.norbetra.driver.injection;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.drv_open_api.apis.EndOfRideControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverModule_ProvideEndOfRideControllerApiFactory implements Factory<EndOfRideControllerApi> {
  /**
   * Left unresolved until get(), so constructing this factory does not build an OpenApiFactory.
   */
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public DriverModule_ProvideEndOfRideControllerApiFactory(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public EndOfRideControllerApi get() {
    // Nothing is cached; each call resolves the provider and runs the module method again.
    return provideEndOfRideControllerApi(openApiFactoryProvider.get());
  }

  public static DriverModule_ProvideEndOfRideControllerApiFactory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new DriverModule_ProvideEndOfRideControllerApiFactory(openApiFactoryProvider);
  }

  public static EndOfRideControllerApi provideEndOfRideControllerApi(OpenApiFactory openApiFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no null API is handed out.
    return Preconditions.checkNotNullFromProvides(DriverModule.INSTANCE.provideEndOfRideControllerApi(openApiFactory));
  }
}
