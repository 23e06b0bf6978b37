/*
 * Supplies an AuthControllerApi: get() resolves an OpenApiFactory and passes it to
 * DriverModule.INSTANCE.provideAuthControllerApi, whose result is null-checked.
 */
package com.nornera.app.norbetra.driver.injection;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.drv_open_api.apis.AuthControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverModule_ProvideAuthControllerApiFactory implements Factory<AuthControllerApi> {
  /**
   * Held as a Provider so the OpenApiFactory is resolved only when an AuthControllerApi is
   * actually requested.
   */
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public DriverModule_ProvideAuthControllerApiFactory(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public AuthControllerApi get() {
    // Each call resolves the provider and runs the module method again; this class caches nothing.
    return provideAuthControllerApi(openApiFactoryProvider.get());
  }

  public static DriverModule_ProvideAuthControllerApiFactory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new DriverModule_ProvideAuthControllerApiFactory(openApiFactoryProvider);
  }

  public static AuthControllerApi provideAuthControllerApi(OpenApiFactory openApiFactory) {
    // checkNotNullFromProvides turns a null return from the module method into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(DriverModule.INSTANCE.provideAuthControllerApi(openApiFactory));
  }
}
