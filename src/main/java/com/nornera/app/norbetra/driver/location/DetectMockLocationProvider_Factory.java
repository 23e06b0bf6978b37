/*
 * Builds DetectMockLocationProvider objects from four dependencies: driver state, feature flags,
 * location sending and taxi status. The constructor and the static create both just keep the four
 * providers. Each get() then pulls one value from every provider and hands them to newInstance,
 * which calls the constructor. Whether two results share a dependency depends on how the supplying
 * providers are scoped, because get() asks each of them again every time.
 */
package com.nornera.app.norbetra.driver.location;

import com.nornera.app.norbetra.driver.statemachine.DriverStateRepository;
import com.nornera.app.norbetra.driver.statemachine.TaxiStatusClient;
import com.nornera.app.norbetra.driver.util.FeatureFlagHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetectMockLocationProvider_Factory implements Factory<DetectMockLocationProvider> {
  private final Provider<DriverStateRepository> driverStateRepositoryProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<SendLocationsUseCase> sendLocationsUseCaseProvider;

  private final Provider<TaxiStatusClient> taxiStatusClientProvider;

  /**
   * Only stores the providers, so nothing is resolved yet; a provider that fails shows up only
   * when get() runs.
   */
  public DetectMockLocationProvider_Factory(
      Provider<DriverStateRepository> driverStateRepositoryProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<SendLocationsUseCase> sendLocationsUseCaseProvider,
      Provider<TaxiStatusClient> taxiStatusClientProvider) {
    this.driverStateRepositoryProvider = driverStateRepositoryProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.sendLocationsUseCaseProvider = sendLocationsUseCaseProvider;
    this.taxiStatusClientProvider = taxiStatusClientProvider;
  }

  @Override
  public DetectMockLocationProvider get() {
    // Each call returns a new object, with the four values fetched in newInstance's parameter
    // order.
    return newInstance(driverStateRepositoryProvider.get(), featureFlagHelperProvider.get(), sendLocationsUseCaseProvider.get(), taxiStatusClientProvider.get());
  }

  public static DetectMockLocationProvider_Factory create(
      Provider<DriverStateRepository> driverStateRepositoryProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<SendLocationsUseCase> sendLocationsUseCaseProvider,
      Provider<TaxiStatusClient> taxiStatusClientProvider) {
    return new DetectMockLocationProvider_Factory(driverStateRepositoryProvider, featureFlagHelperProvider, sendLocationsUseCaseProvider, taxiStatusClientProvider);
  }

  /**
   * Builds from values already in hand, so code holding all four dependencies can create one
   * without any provider.
   */
  public static DetectMockLocationProvider newInstance(
      DriverStateRepository driverStateRepository, FeatureFlagHelper featureFlagHelper,
      SendLocationsUseCase sendLocationsUseCase, TaxiStatusClient taxiStatusClient) {
    return new DetectMockLocationProvider(driverStateRepository, featureFlagHelper, sendLocationsUseCase, taxiStatusClient);
  }
}
