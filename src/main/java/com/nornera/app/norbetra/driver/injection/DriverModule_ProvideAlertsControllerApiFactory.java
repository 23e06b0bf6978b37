/*
 * Supplies an AlertControllerApi to the Dagger graph: get() resolves an OpenApiFactory from its
 * provider and passes it to DriverModule.INSTANCE.provideAlertsControllerApi.
 */
package com.nornera.app.norbetra.driver.injection;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.drv_open_api.apis.AlertControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverModule_ProvideAlertsControllerApiFactory implements Factory<AlertControllerApi> {
  /**
   * Kept as a Provider rather than a resolved value, so the OpenApiFactory is looked up only when
   * get() runs.
   */
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public DriverModule_ProvideAlertsControllerApiFactory(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public AlertControllerApi get() {
    // Nothing is cached here; every call resolves the provider again and reruns the module method.
    return provideAlertsControllerApi(openApiFactoryProvider.get());
  }

  public static DriverModule_ProvideAlertsControllerApiFactory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new DriverModule_ProvideAlertsControllerApiFactory(openApiFactoryProvider);
  }

  public static AlertControllerApi provideAlertsControllerApi(OpenApiFactory openApiFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no null API reaches a caller.
    return Preconditions.checkNotNullFromProvides(DriverModule.INSTANCE.provideAlertsControllerApi(openApiFactory));
  }
}
