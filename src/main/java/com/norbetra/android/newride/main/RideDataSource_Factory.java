/*
 * Builds RideDataSource objects from a ride controller API, an API processor, a component
 * coroutine scope, a location provider, a finish-leg use case and the ride input parameters. get()
 * reads all six providers and passes the values through newInstance to the constructor. The
 * factories for NewRideUseCase, BottomSheetButtonExpansion, the note expansion and
 * RideContainerViewModel take a RideDataSource provider. get() here builds a new object on every
 * call, so those consumers share one instance only if the provider given to them caches it.
 */
package com.norbetra.android.newride.main;

import com.norbetra.android.base.location.LocationProvider;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.drv.ride_base.FinishLegUseCase;
import com.norbetra.android.drv_open_api.apis.RideControllerApi;
import com.norbetra.android.newride.feature.RideFeature;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RideDataSource_Factory implements Factory<RideDataSource> {
  private final Provider<RideControllerApi> apiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<CoroutineScope> componentScopeProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<FinishLegUseCase> finishLegUseCaseProvider;

  private final Provider<RideFeature.InputParams> inputParamsProvider;

  /**
   * Only stores the providers; reading them waits until get().
   */
  public RideDataSource_Factory(Provider<RideControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<CoroutineScope> componentScopeProvider,
      Provider<LocationProvider> locationProvider,
      Provider<FinishLegUseCase> finishLegUseCaseProvider,
      Provider<RideFeature.InputParams> inputParamsProvider) {
    this.apiProvider = apiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.componentScopeProvider = componentScopeProvider;
    this.locationProvider = locationProvider;
    this.finishLegUseCaseProvider = finishLegUseCaseProvider;
    this.inputParamsProvider = inputParamsProvider;
  }

  @Override
  public RideDataSource get() {
    // Providers are read left to right, the API first; if any of them fails, no data source is
    // built and the later providers stay unread.
    return newInstance(apiProvider.get(), apiProcessorProvider.get(), componentScopeProvider.get(), locationProvider.get(), finishLegUseCaseProvider.get(), inputParamsProvider.get());
  }

  public static RideDataSource_Factory create(Provider<RideControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<CoroutineScope> componentScopeProvider,
      Provider<LocationProvider> locationProvider,
      Provider<FinishLegUseCase> finishLegUseCaseProvider,
      Provider<RideFeature.InputParams> inputParamsProvider) {
    return new RideDataSource_Factory(apiProvider, apiProcessorProvider, componentScopeProvider, locationProvider, finishLegUseCaseProvider, inputParamsProvider);
  }

  /**
   * Can be used directly when all six values are at hand, without any providers.
   */
  public static RideDataSource newInstance(RideControllerApi api, ApiProcessor apiProcessor,
      CoroutineScope componentScope, LocationProvider locationProvider,
      FinishLegUseCase finishLegUseCase, RideFeature.InputParams inputParams) {
    return new RideDataSource(api, apiProcessor, componentScope, locationProvider, finishLegUseCase, inputParams);
  }
}
