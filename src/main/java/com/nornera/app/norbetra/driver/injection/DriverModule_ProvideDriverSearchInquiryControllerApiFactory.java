/*
 * Supplies a DriverSearchInquiryControllerApi: get() resolves an OpenApiFactory and calls
 * DriverModule.INSTANCE.provideDriverSearchInquiryControllerApi with it, then null-checks the
 * result.
 */
package com.nornera.app.norbetra.driver.injection;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.drv_open_api.apis.DriverSearchInquiryControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverModule_ProvideDriverSearchInquiryControllerApiFactory implements Factory<DriverSearchInquiryControllerApi> {
  /**
   * Stored unresolved; the OpenApiFactory is fetched from it each time get() runs, never at
   * construction.
   */
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public DriverModule_ProvideDriverSearchInquiryControllerApiFactory(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public DriverSearchInquiryControllerApi get() {
    // No result is cached, so repeated calls rerun the module method and any sharing of one API
    // object depends on that method.
    return provideDriverSearchInquiryControllerApi(openApiFactoryProvider.get());
  }

  public static DriverModule_ProvideDriverSearchInquiryControllerApiFactory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new DriverModule_ProvideDriverSearchInquiryControllerApiFactory(openApiFactoryProvider);
  }

  public static DriverSearchInquiryControllerApi provideDriverSearchInquiryControllerApi(
      OpenApiFactory openApiFactory) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(DriverModule.INSTANCE.provideDriverSearchInquiryControllerApi(openApiFactory));
  }
}
