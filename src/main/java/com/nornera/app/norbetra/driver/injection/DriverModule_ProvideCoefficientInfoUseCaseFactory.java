/*
 * Builds a PeakHoursInfoUseCase from five dependencies: an OpenApiFactory, a CoroutineScope, an
 * ApiProcessor, a LocationProvider and a ServerTime. Each sits behind its own Provider; get()
 * resolves all five in that order and hands them to
 * DriverModule.INSTANCE.provideCoefficientInfoUseCase. The module's result is null-checked before
 * it is returned, and nothing is cached between calls.
 */
package com.nornera.app.norbetra.driver.injection;

import com.norbetra.android.base.location.LocationProvider;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.drv.features.workspace.peakhours.PeakHoursInfoUseCase;
import com.norbetra.android.infra.core.time.ServerTime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DriverModule_ProvideCoefficientInfoUseCaseFactory implements Factory<PeakHoursInfoUseCase> {
  /**
   * All five providers are stored as given and read only inside get(); none is resolved at
   * construction.
   */
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<ServerTime> serverTimeProvider;

  /**
   * The constructor and create() take the providers in the same order; as all five types differ,
   * passing them in a wrong order fails to compile.
   */
  public DriverModule_ProvideCoefficientInfoUseCaseFactory(
      Provider<OpenApiFactory> openApiFactoryProvider, Provider<CoroutineScope> scopeProvider,
      Provider<ApiProcessor> apiProcessorProvider, Provider<LocationProvider> locationProvider,
      Provider<ServerTime> serverTimeProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
    this.scopeProvider = scopeProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.locationProvider = locationProvider;
    this.serverTimeProvider = serverTimeProvider;
  }

  @Override
  public PeakHoursInfoUseCase get() {
    // Arguments must follow provideCoefficientInfoUseCase's parameter order; the providers are
    // resolved left to right, so an exception from an earlier one means the later ones are never
    // resolved.
    return provideCoefficientInfoUseCase(openApiFactoryProvider.get(), scopeProvider.get(), apiProcessorProvider.get(), locationProvider.get(), serverTimeProvider.get());
  }

  public static DriverModule_ProvideCoefficientInfoUseCaseFactory create(
      Provider<OpenApiFactory> openApiFactoryProvider, Provider<CoroutineScope> scopeProvider,
      Provider<ApiProcessor> apiProcessorProvider, Provider<LocationProvider> locationProvider,
      Provider<ServerTime> serverTimeProvider) {
    return new DriverModule_ProvideCoefficientInfoUseCaseFactory(openApiFactoryProvider, scopeProvider, apiProcessorProvider, locationProvider, serverTimeProvider);
  }

  public static PeakHoursInfoUseCase provideCoefficientInfoUseCase(OpenApiFactory openApiFactory,
      CoroutineScope scope, ApiProcessor apiProcessor, LocationProvider locationProvider,
      ServerTime serverTime) {
    // A null use case from the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of handing null to the caller.
    return Preconditions.checkNotNullFromProvides(DriverModule.INSTANCE.provideCoefficientInfoUseCase(openApiFactory, scope, apiProcessor, locationProvider, serverTime));
  }
}
