/*
 * Supplies FinalizeRideUseCase instances by resolving an ApiProcessor, the end-of-ride controller
 * API and a ride finalization request data holder from their providers. Resolution waits until
 * get(), which fetches one value from each provider per call and passes them to newInstance in
 * constructor order. create and newInstance are the static entry points for building the factory
 * or the use case directly.
 */
package com.norbetra.android.drv.end_of_ride.data;

import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.drv.end_of_ride.RideFinalizationRequestDataHolder;
import com.norbetra.android.drv_open_api.apis.EndOfRideControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinalizeRideUseCase_Factory implements Factory<FinalizeRideUseCase> {
  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<EndOfRideControllerApi> apiProvider;

  private final Provider<RideFinalizationRequestDataHolder> requestDataHolderProvider;

  public FinalizeRideUseCase_Factory(Provider<ApiProcessor> apiProcessorProvider,
      Provider<EndOfRideControllerApi> apiProvider,
      Provider<RideFinalizationRequestDataHolder> requestDataHolderProvider) {
    this.apiProcessorProvider = apiProcessorProvider;
    this.apiProvider = apiProvider;
    this.requestDataHolderProvider = requestDataHolderProvider;
  }

  @Override
  public FinalizeRideUseCase get() {
    // Each get() call asks all three providers again, so any sharing of the data holder between
    // use case instances comes from how its provider is scoped, not from this class.
    return newInstance(apiProcessorProvider.get(), apiProvider.get(), requestDataHolderProvider.get());
  }

  public static FinalizeRideUseCase_Factory create(Provider<ApiProcessor> apiProcessorProvider,
      Provider<EndOfRideControllerApi> apiProvider,
      Provider<RideFinalizationRequestDataHolder> requestDataHolderProvider) {
    return new FinalizeRideUseCase_Factory(apiProcessorProvider, apiProvider, requestDataHolderProvider);
  }

  public static FinalizeRideUseCase newInstance(ApiProcessor apiProcessor,
      EndOfRideControllerApi api, RideFinalizationRequestDataHolder requestDataHolder) {
    return new FinalizeRideUseCase(apiProcessor, api, requestDataHolder);
  }
}
