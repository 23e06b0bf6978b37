/*
 * Dagger factory for DriverStateRepository. It stores four providers, and on each get() resolves
 * them and passes the results to newInstance, which calls the repository constructor with the API,
 * the next-ride data holder, the API processor and the context, in that order.
 */
package com.nornera.app.norbetra.driver.statemachine;

import android.content.Context;

import com.nornera.app.norbetra.driver.fragment.workspace.next_ride.NextRideStateDataHolder;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.drv_open_api.apis.DriverStateControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverStateRepository_Factory implements Factory<DriverStateRepository> {
  private final Provider<DriverStateControllerApi> apiProvider;

  private final Provider<NextRideStateDataHolder> nextRideStateDataHolderProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<Context> contextProvider;

  public DriverStateRepository_Factory(Provider<DriverStateControllerApi> apiProvider,
      Provider<NextRideStateDataHolder> nextRideStateDataHolderProvider,
      Provider<ApiProcessor> apiProcessorProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.nextRideStateDataHolderProvider = nextRideStateDataHolderProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DriverStateRepository get() {
    // Each call resolves all four providers and builds a new repository.
    return newInstance(apiProvider.get(), nextRideStateDataHolderProvider.get(), apiProcessorProvider.get(), contextProvider.get());
  }

  public static DriverStateRepository_Factory create(
      Provider<DriverStateControllerApi> apiProvider,
      Provider<NextRideStateDataHolder> nextRideStateDataHolderProvider,
      Provider<ApiProcessor> apiProcessorProvider, Provider<Context> contextProvider) {
    return new DriverStateRepository_Factory(apiProvider, nextRideStateDataHolderProvider, apiProcessorProvider, contextProvider);
  }

  /**
   * Direct construction from resolved dependencies; get() delegates here.
   */
  public static DriverStateRepository newInstance(DriverStateControllerApi api,
      NextRideStateDataHolder nextRideStateDataHolder, ApiProcessor apiProcessor, Context context) {
    return new DriverStateRepository(api, nextRideStateDataHolder, apiProcessor, context);
  }
}
