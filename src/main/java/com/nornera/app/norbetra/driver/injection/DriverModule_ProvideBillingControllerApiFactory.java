/*
 * Supplies a BillingControllerApi by resolving an OpenApiFactory from its provider and passing it
 * to DriverModule.INSTANCE.provideBillingControllerApi, rejecting a null result.
 */
package com.nornera.app.norbetra.driver.injection;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.drv_open_api.apis.BillingControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverModule_ProvideBillingControllerApiFactory implements Factory<BillingControllerApi> {
  /**
   * Left unresolved until get(), so building this factory does not build the OpenApiFactory.
   */
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public DriverModule_ProvideBillingControllerApiFactory(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public BillingControllerApi get() {
    // No result is stored; every call resolves the provider and reruns the module method.
    return provideBillingControllerApi(openApiFactoryProvider.get());
  }

  public static DriverModule_ProvideBillingControllerApiFactory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new DriverModule_ProvideBillingControllerApiFactory(openApiFactoryProvider);
  }

  public static BillingControllerApi provideBillingControllerApi(OpenApiFactory openApiFactory) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // rather than passing null on.
    return Preconditions.checkNotNullFromProvides(DriverModule.INSTANCE.provideBillingControllerApi(openApiFactory));
  }
}
