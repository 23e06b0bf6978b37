/*
 * Supplies a DriverStateControllerApi by resolving an OpenApiFactory and passing it to
 * DriverModule.INSTANCE.provideDriverStateApi, with a null result rejected.
 */
package com.nornera.app.norbetra.driver.injection;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.drv_open_api.apis.DriverStateControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverModule_ProvideDriverStateApiFactory implements Factory<DriverStateControllerApi> {
  /**
   * Kept as a Provider so the OpenApiFactory is resolved only on demand, inside get().
   */
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public DriverModule_ProvideDriverStateApiFactory(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public DriverStateControllerApi get() {
    // Every call resolves the provider again and reruns the module method; this class holds no
    // result.
    return provideDriverStateApi(openApiFactoryProvider.get());
  }

  public static DriverModule_ProvideDriverStateApiFactory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new DriverModule_ProvideDriverStateApiFactory(openApiFactoryProvider);
  }

  public static DriverStateControllerApi provideDriverStateApi(OpenApiFactory openApiFactory) {
    // A null from provideDriverStateApi makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(DriverModule.INSTANCE.provideDriverStateApi(openApiFactory));
  }
}
