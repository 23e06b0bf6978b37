/*
 * Creates a StatsViewModel from a DriverStatisticsControllerApi obtained from the held provider.
 * Nothing is cached here, because each get constructs a new view model and asks the provider for
 * an API; whether the API is shared depends on how that provider is wrapped.
 */
package com.norbetra.android.drv.features.statistics;

import com.norbetra.android.drv_open_api.apis.DriverStatisticsControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class StatsViewModel_Factory implements Factory<StatsViewModel> {
  private final Provider<DriverStatisticsControllerApi> apiProvider;

  public StatsViewModel_Factory(Provider<DriverStatisticsControllerApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public StatsViewModel get() {
    return newInstance(apiProvider.get());
  }

  public static StatsViewModel_Factory create(Provider<DriverStatisticsControllerApi> apiProvider) {
    return new StatsViewModel_Factory(apiProvider);
  }

  public static StatsViewModel newInstance(DriverStatisticsControllerApi api) {
    return new StatsViewModel(api);
  }
}
