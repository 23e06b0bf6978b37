/*
 * Builds an AlertsRepository from the alert controller API and an in-memory paging source;
 * providers are stored at create time and resolved only when get is called.
 */
package com.norbetra.android.drv.features.alerts;

import com.norbetra.android.drv_open_api.apis.AlertControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertsRepository_Factory implements Factory<AlertsRepository> {
  private final Provider<AlertControllerApi> apiProvider;

  private final Provider<AlertInMemoryPagingSource> sourceProvider;

  public AlertsRepository_Factory(Provider<AlertControllerApi> apiProvider,
      Provider<AlertInMemoryPagingSource> sourceProvider) {
    this.apiProvider = apiProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public AlertsRepository get() {
    // Whether repositories share a paging source depends on sourceProvider. The alerts component
    // passes a caching one, so every repository it builds gets the same source.
    return newInstance(apiProvider.get(), sourceProvider.get());
  }

  public static AlertsRepository_Factory create(Provider<AlertControllerApi> apiProvider,
      Provider<AlertInMemoryPagingSource> sourceProvider) {
    return new AlertsRepository_Factory(apiProvider, sourceProvider);
  }

  public static AlertsRepository newInstance(AlertControllerApi api,
      AlertInMemoryPagingSource source) {
    return new AlertsRepository(api, source);
  }
}
