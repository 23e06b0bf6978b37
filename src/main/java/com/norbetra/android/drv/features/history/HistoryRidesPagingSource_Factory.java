/*
 * Builds HistoryRidesPagingSource objects that need a RideType known only at call time, plus an
 * api, an ApiProcessor and a repository from the graph. get(type) resolves the three providers on
 * each call and passes them, with the type, to the constructor. Because of that extra argument the
 * class does not implement Provider. HistoryRidesPagingSource_Factory_Impl exposes it through
 * HistoryRidesPagingSource.Factory instead.
 */
package com.norbetra.android.drv.features.history;

import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.drv_open_api.apis.RideHistoryControllerApi;
import com.norbetra.android.drv_open_api.models.RideType;

import javax.inject.Provider;

public final class HistoryRidesPagingSource_Factory {
  private final Provider<RideHistoryControllerApi> apiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<HistoryRidesRepository> repositoryProvider;

  public HistoryRidesPagingSource_Factory(Provider<RideHistoryControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<HistoryRidesRepository> repositoryProvider) {
    this.apiProvider = apiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call builds a separate source; for example, requesting two different RideType values
   * gives two sources that both hold the component's single memoized repository.
   */
  public HistoryRidesPagingSource get(RideType type) {
    return newInstance(type, apiProvider.get(), apiProcessorProvider.get(), repositoryProvider.get());
  }

  public static HistoryRidesPagingSource_Factory create(
      Provider<RideHistoryControllerApi> apiProvider, Provider<ApiProcessor> apiProcessorProvider,
      Provider<HistoryRidesRepository> repositoryProvider) {
    return new HistoryRidesPagingSource_Factory(apiProvider, apiProcessorProvider, repositoryProvider);
  }

  public static HistoryRidesPagingSource newInstance(RideType type, RideHistoryControllerApi api,
      ApiProcessor apiProcessor, HistoryRidesRepository repository) {
    return new HistoryRidesPagingSource(type, api, apiProcessor, repository);
  }
}
