/*
 * Supplies a DesiredDestinationControllerApi by resolving an OpenApiFactory and passing it to
 * DriverModule.INSTANCE.provideDesiredDestinationApi, whose result must not be null.
 */
package com.nornera.app.norbetra.driver.injection;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.drv_open_api.apis.DesiredDestinationControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverModule_ProvideDesiredDestinationApiFactory implements Factory<DesiredDestinationControllerApi> {
  /**
   * Stored unresolved so that building this factory does not require an OpenApiFactory yet.
   */
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public DriverModule_ProvideDesiredDestinationApiFactory(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public DesiredDestinationControllerApi get() {
    // Every call resolves the provider again and reruns the module method; this class keeps no
    // result.
    return provideDesiredDestinationApi(openApiFactoryProvider.get());
  }

  public static DriverModule_ProvideDesiredDestinationApiFactory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new DriverModule_ProvideDesiredDestinationApiFactory(openApiFactoryProvider);
  }

  public static DesiredDestinationControllerApi provideDesiredDestinationApi(
      OpenApiFactory openApiFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(DriverModule.INSTANCE.provideDesiredDestinationApi(openApiFactory));
  }
}
