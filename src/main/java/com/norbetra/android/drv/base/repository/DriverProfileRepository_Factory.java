/*
 * Dagger factory that builds a DriverProfileRepository from an OpenApiFactory and an ApiProcessor.
 * The static create method stores the two providers. get resolves both on every call and forwards
 * the values to newInstance, which invokes the constructor and also serves callers that already
 * hold the dependencies.
 */
package com.norbetra.android.drv.base.repository;

import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.core.server.OpenApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverProfileRepository_Factory implements Factory<DriverProfileRepository> {
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  public DriverProfileRepository_Factory(Provider<OpenApiFactory> openApiFactoryProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
    this.apiProcessorProvider = apiProcessorProvider;
  }

  @Override
  public DriverProfileRepository get() {
    // A new repository results from every call; reuse of the OpenApiFactory or ApiProcessor
    // depends on how their providers are bound.
    return newInstance(openApiFactoryProvider.get(), apiProcessorProvider.get());
  }

  public static DriverProfileRepository_Factory create(
      Provider<OpenApiFactory> openApiFactoryProvider, Provider<ApiProcessor> apiProcessorProvider) {
    return new DriverProfileRepository_Factory(openApiFactoryProvider, apiProcessorProvider);
  }

  public static DriverProfileRepository newInstance(OpenApiFactory openApiFactory,
      ApiProcessor apiProcessor) {
    return new DriverProfileRepository(openApiFactory, apiProcessor);
  }
}
