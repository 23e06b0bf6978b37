/*
 * Builds DesiredDestinationRepository objects for Dagger: create wraps the controller-API and
 * ApiProcessor providers, and each get pulls one value from each and passes them to newInstance,
 * which calls the repository constructor.
 */
package com.nornera.app.norbetra.driver.fragment.workspace.desireddestination;

import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.drv_open_api.apis.DesiredDestinationControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DesiredDestinationRepository_Factory implements Factory<DesiredDestinationRepository> {
  private final Provider<DesiredDestinationControllerApi> apiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  public DesiredDestinationRepository_Factory(Provider<DesiredDestinationControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    this.apiProvider = apiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
  }

  @Override
  public DesiredDestinationRepository get() {
    // Both providers are read on every call and nothing is cached here, so whether callers share
    // one repository depends only on how those providers are scoped.
    return newInstance(apiProvider.get(), apiProcessorProvider.get());
  }

  public static DesiredDestinationRepository_Factory create(
      Provider<DesiredDestinationControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    return new DesiredDestinationRepository_Factory(apiProvider, apiProcessorProvider);
  }

  public static DesiredDestinationRepository newInstance(DesiredDestinationControllerApi api,
      ApiProcessor apiProcessor) {
    return new DesiredDestinationRepository(api, apiProcessor);
  }
}
