/*
 * Supplies an AppParamsControllerApi by resolving an OpenApiFactory and handing it to
 * DriverModule.INSTANCE.provideAppParamsControllerApi, with the result null-checked before return.
 */
package com.nornera.app.norbetra.driver.injection;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.drv_open_api.apis.AppParamsControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverModule_ProvideAppParamsControllerApiFactory implements Factory<AppParamsControllerApi> {
  /**
   * Stored unresolved; the OpenApiFactory is fetched from it on each get() call, not at
   * construction.
   */
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public DriverModule_ProvideAppParamsControllerApiFactory(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public AppParamsControllerApi get() {
    // No result is kept, so two get() calls run the module method twice and any reuse of one API
    // object depends on that method.
    return provideAppParamsControllerApi(openApiFactoryProvider.get());
  }

  public static DriverModule_ProvideAppParamsControllerApiFactory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new DriverModule_ProvideAppParamsControllerApiFactory(openApiFactoryProvider);
  }

  public static AppParamsControllerApi provideAppParamsControllerApi(OpenApiFactory openApiFactory) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning null.
    return Preconditions.checkNotNullFromProvides(DriverModule.INSTANCE.provideAppParamsControllerApi(openApiFactory));
  }
}
