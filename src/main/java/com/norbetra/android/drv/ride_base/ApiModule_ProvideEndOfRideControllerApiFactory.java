/*
 * Supplies an EndOfRideControllerApi for injection: get pulls an OpenApiFactory from the wrapped
 * provider and passes it, through provideEndOfRideControllerApi, to the shared ApiModule.INSTANCE.
 * Nothing is cached here, so each get builds a fresh API unless the caller wraps this factory.
 */
package com.norbetra.android.drv.ride_base;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.drv_open_api.apis.EndOfRideControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideEndOfRideControllerApiFactory implements Factory<EndOfRideControllerApi> {
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public ApiModule_ProvideEndOfRideControllerApiFactory(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public EndOfRideControllerApi get() {
    return provideEndOfRideControllerApi(openApiFactoryProvider.get());
  }

  public static ApiModule_ProvideEndOfRideControllerApiFactory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new ApiModule_ProvideEndOfRideControllerApiFactory(openApiFactoryProvider);
  }

  public static EndOfRideControllerApi provideEndOfRideControllerApi(OpenApiFactory openApiFactory) {
    // checkNotNullFromProvides turns a null result from the module method into a
    // NullPointerException, so injection sites never receive null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideEndOfRideControllerApi(openApiFactory));
  }
}
