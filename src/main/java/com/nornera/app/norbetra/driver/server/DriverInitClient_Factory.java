/*
 * Constructs DriverInitClient from eight providers: feature flags, message-queue setup client,
 * user client, driver profile repository, driver state repository, location provider, server time
 * and the use case that registers message listeners. Nothing is resolved at construction. get
 * pulls one value from each provider and forwards them to newInstance, which calls the
 * DriverInitClient constructor in the same order. create is a static route to the constructor.
 */
package com.nornera.app.norbetra.driver.server;

import com.nornera.app.norbetra.driver.messaging.RegisterMessagesListenersUseCase;
import com.nornera.app.norbetra.driver.statemachine.DriverStateRepository;
import com.nornera.app.norbetra.driver.util.FeatureFlagHelper;
import com.norbetra.android.base.location.LocationProvider;
import com.norbetra.android.drv.base.repository.DriverProfileRepository;
import com.norbetra.android.infra.core.time.ServerTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverInitClient_Factory implements Factory<DriverInitClient> {
  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  /**
   * MqSetupClient and UserClient are used without imports, so both resolve to types in this server
   * package.
   */
  private final Provider<MqSetupClient> mqSetupClientProvider;

  private final Provider<UserClient> userClientProvider;

  private final Provider<DriverProfileRepository> driverProfileRepositoryProvider;

  private final Provider<DriverStateRepository> stateRepositoryProvider;

  /**
   * This field breaks the naming pattern of the others. It is named locationProvider yet holds a
   * Provider of LocationProvider, so locationProvider.get() returns the LocationProvider itself.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<RegisterMessagesListenersUseCase> registerMessagesListenersUseCaseProvider;

  public DriverInitClient_Factory(Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<MqSetupClient> mqSetupClientProvider, Provider<UserClient> userClientProvider,
      Provider<DriverProfileRepository> driverProfileRepositoryProvider,
      Provider<DriverStateRepository> stateRepositoryProvider,
      Provider<LocationProvider> locationProvider, Provider<ServerTime> serverTimeProvider,
      Provider<RegisterMessagesListenersUseCase> registerMessagesListenersUseCaseProvider) {
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.mqSetupClientProvider = mqSetupClientProvider;
    this.userClientProvider = userClientProvider;
    this.driverProfileRepositoryProvider = driverProfileRepositoryProvider;
    this.stateRepositoryProvider = stateRepositoryProvider;
    this.locationProvider = locationProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.registerMessagesListenersUseCaseProvider = registerMessagesListenersUseCaseProvider;
  }

  @Override
  public DriverInitClient get() {
    // A new client is built per call, and the eight providers are resolved left to right; a
    // failing provider leaves the later ones untouched.
    return newInstance(featureFlagHelperProvider.get(), mqSetupClientProvider.get(), userClientProvider.get(), driverProfileRepositoryProvider.get(), stateRepositoryProvider.get(), locationProvider.get(), serverTimeProvider.get(), registerMessagesListenersUseCaseProvider.get());
  }

  public static DriverInitClient_Factory create(
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<MqSetupClient> mqSetupClientProvider, Provider<UserClient> userClientProvider,
      Provider<DriverProfileRepository> driverProfileRepositoryProvider,
      Provider<DriverStateRepository> stateRepositoryProvider,
      Provider<LocationProvider> locationProvider, Provider<ServerTime> serverTimeProvider,
      Provider<RegisterMessagesListenersUseCase> registerMessagesListenersUseCaseProvider) {
    return new DriverInitClient_Factory(featureFlagHelperProvider, mqSetupClientProvider, userClientProvider, driverProfileRepositoryProvider, stateRepositoryProvider, locationProvider, serverTimeProvider, registerMessagesListenersUseCaseProvider);
  }

  /**
   * The parameter named locationProvider here is the plain LocationProvider value, unlike the
   * field of the same name.
   */
  public static DriverInitClient newInstance(FeatureFlagHelper featureFlagHelper,
      MqSetupClient mqSetupClient, UserClient userClient,
      DriverProfileRepository driverProfileRepository, DriverStateRepository stateRepository,
      LocationProvider locationProvider, ServerTime serverTime,
      RegisterMessagesListenersUseCase registerMessagesListenersUseCase) {
    return new DriverInitClient(featureFlagHelper, mqSetupClient, userClient, driverProfileRepository, stateRepository, locationProvider, serverTime, registerMessagesListenersUseCase);
  }
}
