/*
 * Supplies a RideControllerApi for injection by resolving an OpenApiFactory from its provider and
 * handing it to ApiModule.INSTANCE.provideRideControllerApi. Each get repeats that work; any
 * caching comes only from a wrapper such as DoubleCheck.
 */
package com.norbetra.android.drv.ride_base;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.drv_open_api.apis.RideControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideRideControllerApiFactory implements Factory<RideControllerApi> {
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public ApiModule_ProvideRideControllerApiFactory(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public RideControllerApi get() {
    return provideRideControllerApi(openApiFactoryProvider.get());
  }

  public static ApiModule_ProvideRideControllerApiFactory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new ApiModule_ProvideRideControllerApiFactory(openApiFactoryProvider);
  }

  /**
   * Static, so the module call can be made when a factory is already at hand; a null result raises
   * a NullPointerException instead of being returned.
   */
  public static RideControllerApi provideRideControllerApi(OpenApiFactory openApiFactory) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideRideControllerApi(openApiFactory));
  }
}
