/*
 * Supplies a DriverStatisticsControllerApi by passing an OpenApiFactory from the held provider to
 * the provideApi method of the StatsModule singleton. get builds a new API on every call, so
 * callers that want one shared instance wrap this factory, as DaggerStatsComponent does with
 * SingleCheck.
 */
package com.norbetra.android.drv.features.statistics;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.drv_open_api.apis.DriverStatisticsControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class StatsModule_ProvideApiFactory implements Factory<DriverStatisticsControllerApi> {
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public StatsModule_ProvideApiFactory(Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public DriverStatisticsControllerApi get() {
    return provideApi(openApiFactoryProvider.get());
  }

  public static StatsModule_ProvideApiFactory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new StatsModule_ProvideApiFactory(openApiFactoryProvider);
  }

  public static DriverStatisticsControllerApi provideApi(OpenApiFactory openApiFactory) {
    // Throws a NullPointerException if the module method returns null, so a null API never reaches
    // the view model.
    return Preconditions.checkNotNullFromProvides(StatsModule.INSTANCE.provideApi(openApiFactory));
  }
}
