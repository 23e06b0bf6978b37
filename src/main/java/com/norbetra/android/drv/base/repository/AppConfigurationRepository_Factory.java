/*
 * Dagger factory that builds an AppConfigurationRepository from an OpenApiFactory and an
 * ApiProcessor. create keeps both providers. get resolves them on each call, OpenApiFactory first,
 * and passes the results to newInstance, which calls the constructor directly and can also be used
 * without providers.
 */
package com.norbetra.android.drv.base.repository;

import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.core.server.OpenApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigurationRepository_Factory implements Factory<AppConfigurationRepository> {
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  public AppConfigurationRepository_Factory(Provider<OpenApiFactory> openApiFactoryProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
    this.apiProcessorProvider = apiProcessorProvider;
  }

  @Override
  public AppConfigurationRepository get() {
    // Each get returns a new repository; whether the two dependencies are shared is decided by
    // their providers.
    return newInstance(openApiFactoryProvider.get(), apiProcessorProvider.get());
  }

  public static AppConfigurationRepository_Factory create(
      Provider<OpenApiFactory> openApiFactoryProvider, Provider<ApiProcessor> apiProcessorProvider) {
    return new AppConfigurationRepository_Factory(openApiFactoryProvider, apiProcessorProvider);
  }

  public static AppConfigurationRepository newInstance(OpenApiFactory openApiFactory,
      ApiProcessor apiProcessor) {
    return new AppConfigurationRepository(openApiFactory, apiProcessor);
  }
}
