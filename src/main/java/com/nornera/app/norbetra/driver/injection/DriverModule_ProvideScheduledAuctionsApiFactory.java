/*
 * Supplies a ScheduledAuctionsControllerApi: get() takes an OpenApiFactory from the stored
 * provider and hands it to the static method, which calls
 * DriverModule.INSTANCE.provideScheduledAuctionsApi.
 */
package com.nornera.app.norbetra.driver.injection;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.drv_open_api.apis.ScheduledAuctionsControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverModule_ProvideScheduledAuctionsApiFactory implements Factory<ScheduledAuctionsControllerApi> {
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public DriverModule_ProvideScheduledAuctionsApiFactory(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public ScheduledAuctionsControllerApi get() {
    // A new module call happens on each invocation; the factory keeps no controller instance of
    // its own.
    return provideScheduledAuctionsApi(openApiFactoryProvider.get());
  }

  public static DriverModule_ProvideScheduledAuctionsApiFactory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new DriverModule_ProvideScheduledAuctionsApiFactory(openApiFactoryProvider);
  }

  public static ScheduledAuctionsControllerApi provideScheduledAuctionsApi(
      OpenApiFactory openApiFactory) {
    // checkNotNullFromProvides throws when the module returns null, so this binding never yields a
    // null controller.
    return Preconditions.checkNotNullFromProvides(DriverModule.INSTANCE.provideScheduledAuctionsApi(openApiFactory));
  }
}
