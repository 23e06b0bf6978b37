/*
 * Creates SearchTaxisAroundUseCase objects for Dagger. It resolves six providers (API client,
 * location source, API processor, map controller, feature flag helper and driver) and passes the
 * results to the use case constructor. get() and newInstance share one construction path, so a
 * change to the constructor means updating the fields, both signatures and the argument list
 * together.
 */
package com.nornera.app.norbetra.driver.fragment.workspace;

import com.nornera.app.norbetra.driver.model.Driver;
import com.nornera.app.norbetra.driver.util.FeatureFlagHelper;
import com.norbetra.android.base.location.LocationProvider;
import com.norbetra.android.base.map.BasicMapController;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.api.client.NorbetraApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchTaxisAroundUseCase_Factory implements Factory<SearchTaxisAroundUseCase> {
  private final Provider<NorbetraApi> norbetraApiProvider;

  /**
   * Despite its name, this field is the Provider wrapper. Calling get() on it yields the
   * LocationProvider object the use case receives, not a location.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<BasicMapController> mapControllerProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<Driver> driverProvider;

  public SearchTaxisAroundUseCase_Factory(Provider<NorbetraApi> norbetraApiProvider,
      Provider<LocationProvider> locationProvider, Provider<ApiProcessor> apiProcessorProvider,
      Provider<BasicMapController> mapControllerProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider, Provider<Driver> driverProvider) {
    this.norbetraApiProvider = norbetraApiProvider;
    this.locationProvider = locationProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.mapControllerProvider = mapControllerProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.driverProvider = driverProvider;
  }

  /**
   * Each call builds a new use case, resolving the providers in declaration order. The use case is
   * handed the Driver object the driver provider returns at this call, and later calls may receive
   * a different Driver if that provider is unscoped.
   */
  @Override
  public SearchTaxisAroundUseCase get() {
    return newInstance(norbetraApiProvider.get(), locationProvider.get(), apiProcessorProvider.get(), mapControllerProvider.get(), featureFlagHelperProvider.get(), driverProvider.get());
  }

  public static SearchTaxisAroundUseCase_Factory create(Provider<NorbetraApi> norbetraApiProvider,
      Provider<LocationProvider> locationProvider, Provider<ApiProcessor> apiProcessorProvider,
      Provider<BasicMapController> mapControllerProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider, Provider<Driver> driverProvider) {
    return new SearchTaxisAroundUseCase_Factory(norbetraApiProvider, locationProvider, apiProcessorProvider, mapControllerProvider, featureFlagHelperProvider, driverProvider);
  }

  public static SearchTaxisAroundUseCase newInstance(NorbetraApi norbetraApi,
      LocationProvider locationProvider, ApiProcessor apiProcessor,
      BasicMapController mapController, FeatureFlagHelper featureFlagHelper, Driver driver) {
    return new SearchTaxisAroundUseCase(norbetraApi, locationProvider, apiProcessor, mapController, featureFlagHelper, driver);
  }
}
