/*
 * Supplies DefaultPayRideUseCase instances to the injection graph from three providers: the
 * end-of-ride input parameters, a message queue used as the publisher, and the end-of-ride
 * controller API. The constructor only keeps the providers, so nothing is resolved until get()
 * runs. get() then asks each provider once and forwards the three results to newInstance. create
 * builds the same wiring statically, and newInstance lets callers build the use case from values
 * they already hold.
 */
package com.norbetra.android.drv.end_of_ride.data;

import com.norbetra.android.drv.end_of_ride.EndOfRideFeature;
import com.norbetra.android.drv_open_api.apis.EndOfRideControllerApi;
import com.norbetra.android.infra.base.messaging.MessageQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPayRideUseCase_Factory implements Factory<DefaultPayRideUseCase> {
  private final Provider<EndOfRideFeature.InputParams> inputParamsProvider;

  private final Provider<MessageQueue> publisherProvider;

  private final Provider<EndOfRideControllerApi> apiProvider;

  public DefaultPayRideUseCase_Factory(Provider<EndOfRideFeature.InputParams> inputParamsProvider,
      Provider<MessageQueue> publisherProvider, Provider<EndOfRideControllerApi> apiProvider) {
    this.inputParamsProvider = inputParamsProvider;
    this.publisherProvider = publisherProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public DefaultPayRideUseCase get() {
    // Providers are resolved left to right on every call, so inputParams is fetched before
    // publisher and api; whether each call yields a fresh object depends on the providers passed
    // in.
    return newInstance(inputParamsProvider.get(), publisherProvider.get(), apiProvider.get());
  }

  public static DefaultPayRideUseCase_Factory create(Provider<EndOfRideFeature.InputParams> inputParamsProvider,
      Provider<MessageQueue> publisherProvider, Provider<EndOfRideControllerApi> apiProvider) {
    return new DefaultPayRideUseCase_Factory(inputParamsProvider, publisherProvider, apiProvider);
  }

  public static DefaultPayRideUseCase newInstance(EndOfRideFeature.InputParams inputParams, MessageQueue publisher,
      EndOfRideControllerApi api) {
    return new DefaultPayRideUseCase(inputParams, publisher, api);
  }
}
