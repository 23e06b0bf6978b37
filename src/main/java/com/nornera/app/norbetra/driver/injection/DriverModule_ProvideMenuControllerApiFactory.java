/*
 * Supplies a MenuControllerApi by taking an OpenApiFactory from its provider and passing it to
 * DriverModule.INSTANCE.provideMenuControllerApi. The instance get() path and the static method
 * both go through the same not-null check.
 */
package com.nornera.app.norbetra.driver.injection;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.drv_open_api.apis.MenuControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverModule_ProvideMenuControllerApiFactory implements Factory<MenuControllerApi> {
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public DriverModule_ProvideMenuControllerApiFactory(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public MenuControllerApi get() {
    // Nothing is cached here: each call asks the provider again and runs the module method again,
    // so any reuse of one instance depends on how the provider is scoped.
    return provideMenuControllerApi(openApiFactoryProvider.get());
  }

  public static DriverModule_ProvideMenuControllerApiFactory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new DriverModule_ProvideMenuControllerApiFactory(openApiFactoryProvider);
  }

  public static MenuControllerApi provideMenuControllerApi(OpenApiFactory openApiFactory) {
    return Preconditions.checkNotNullFromProvides(DriverModule.INSTANCE.provideMenuControllerApi(openApiFactory));
  }
}
