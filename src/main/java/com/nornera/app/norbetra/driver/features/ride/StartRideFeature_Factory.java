/*
 * Builds StartRideFeature objects for Dagger from twelve providers. These cover navigation, the
 * base driver component, notifications, feature flags, ride input events, configuration, the next
 * ride holder, the ride event processor, driver state and profile repositories, and bringing the
 * app to the foreground. get resolves eleven of them immediately. TomConfig is the one exception:
 * its provider itself is passed into the feature. newInstance then calls the StartRideFeature
 * constructor with the same argument order. No instance is cached, so every get builds a new
 * feature.
 */
package com.nornera.app.norbetra.driver.features.ride;

import com.nornera.app.norbetra.driver.fragment.workspace.next_ride.NextRideStateDataHolder;
import com.nornera.app.norbetra.driver.model.DrvConfigClient;
import com.nornera.app.norbetra.driver.notifications.DriverNotificator;
import com.nornera.app.norbetra.driver.statemachine.DriverStateRepository;
import com.nornera.app.norbetra.driver.util.FeatureFlagHelper;
import com.norbetra.android.basedrv.di.BaseDrvComponent;
import com.norbetra.android.basedrv.utils.MoveAppToForegroundUseCase;
import com.norbetra.android.core.navigation.MainNavigator;
import com.norbetra.android.drv.base.repository.DriverProfileRepository;
import com.norbetra.android.drv.features.tom.TomConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartRideFeature_Factory implements Factory<StartRideFeature> {
  private final Provider<MainNavigator> navigatorProvider;

  private final Provider<BaseDrvComponent> componentProvider;

  private final Provider<DriverNotificator> driverNotificatorProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  /**
   * RideInputEvents_Factory in this document returns a new RideInputEvents per get. Whether this
   * feature shares its input events with other objects therefore depends on the scoping of the
   * provider bound here.
   */
  private final Provider<RideInputEvents> inputEventsProvider;

  private final Provider<DrvConfigClient> configClientProvider;

  /**
   * Kept as a provider all the way into StartRideFeature. The feature, not this factory, decides
   * when and how often a TomConfig is obtained.
   */
  private final Provider<TomConfig> tomConfigProvider;

  private final Provider<NextRideStateDataHolder> nextRideDataHolderProvider;

  /**
   * ProcessRideEventsUseCase_Factory in this document can build the value this provider yields;
   * the feature receives it as its processor.
   */
  private final Provider<ProcessRideEventsUseCase> processorProvider;

  private final Provider<DriverStateRepository> driverStateRepositoryProvider;

  private final Provider<MoveAppToForegroundUseCase> moveAppToForegroundProvider;

  private final Provider<DriverProfileRepository> driverProfileRepositoryProvider;

  /**
   * Stores the twelve providers unchanged and resolves none of them. Construction of the factory
   * therefore never triggers creation of any dependency.
   */
  public StartRideFeature_Factory(Provider<MainNavigator> navigatorProvider,
      Provider<BaseDrvComponent> componentProvider,
      Provider<DriverNotificator> driverNotificatorProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<RideInputEvents> inputEventsProvider,
      Provider<DrvConfigClient> configClientProvider, Provider<TomConfig> tomConfigProvider,
      Provider<NextRideStateDataHolder> nextRideDataHolderProvider,
      Provider<ProcessRideEventsUseCase> processorProvider,
      Provider<DriverStateRepository> driverStateRepositoryProvider,
      Provider<MoveAppToForegroundUseCase> moveAppToForegroundProvider,
      Provider<DriverProfileRepository> driverProfileRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.componentProvider = componentProvider;
    this.driverNotificatorProvider = driverNotificatorProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.inputEventsProvider = inputEventsProvider;
    this.configClientProvider = configClientProvider;
    this.tomConfigProvider = tomConfigProvider;
    this.nextRideDataHolderProvider = nextRideDataHolderProvider;
    this.processorProvider = processorProvider;
    this.driverStateRepositoryProvider = driverStateRepositoryProvider;
    this.moveAppToForegroundProvider = moveAppToForegroundProvider;
    this.driverProfileRepositoryProvider = driverProfileRepositoryProvider;
  }

  @Override
  public StartRideFeature get() {
    // Eleven providers are called here in argument order, so a throwing provider stops the calls
    // after it. tomConfigProvider is passed without calling get, so building the feature never
    // creates a TomConfig by itself.
    return newInstance(navigatorProvider.get(), componentProvider.get(), driverNotificatorProvider.get(), featureFlagHelperProvider.get(), inputEventsProvider.get(), configClientProvider.get(), tomConfigProvider, nextRideDataHolderProvider.get(), processorProvider.get(), driverStateRepositoryProvider.get(), moveAppToForegroundProvider.get(), driverProfileRepositoryProvider.get());
  }

  /**
   * Only stores the providers; the argument order must match the constructor, since each parameter
   * slot is a distinct provider type.
   */
  public static StartRideFeature_Factory create(Provider<MainNavigator> navigatorProvider,
      Provider<BaseDrvComponent> componentProvider,
      Provider<DriverNotificator> driverNotificatorProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<RideInputEvents> inputEventsProvider,
      Provider<DrvConfigClient> configClientProvider, Provider<TomConfig> tomConfigProvider,
      Provider<NextRideStateDataHolder> nextRideDataHolderProvider,
      Provider<ProcessRideEventsUseCase> processorProvider,
      Provider<DriverStateRepository> driverStateRepositoryProvider,
      Provider<MoveAppToForegroundUseCase> moveAppToForegroundProvider,
      Provider<DriverProfileRepository> driverProfileRepositoryProvider) {
    return new StartRideFeature_Factory(navigatorProvider, componentProvider, driverNotificatorProvider, featureFlagHelperProvider, inputEventsProvider, configClientProvider, tomConfigProvider, nextRideDataHolderProvider, processorProvider, driverStateRepositoryProvider, moveAppToForegroundProvider, driverProfileRepositoryProvider);
  }

  /**
   * Unlike the other parameters, tomConfigProvider stays a Provider here. Callers building the
   * feature directly must supply a provider, not a TomConfig value.
   */
  public static StartRideFeature newInstance(MainNavigator navigator, BaseDrvComponent component,
      DriverNotificator driverNotificator, FeatureFlagHelper featureFlagHelper,
      RideInputEvents inputEvents, DrvConfigClient configClient, Provider<TomConfig> tomConfigProvider,
      NextRideStateDataHolder nextRideDataHolder, ProcessRideEventsUseCase processor,
      DriverStateRepository driverStateRepository,
      MoveAppToForegroundUseCase moveAppToForegroundUseCase,
      DriverProfileRepository driverProfileRepository) {
    return new StartRideFeature(navigator, component, driverNotificator, featureFlagHelper, inputEvents, configClient, tomConfigProvider, nextRideDataHolder, processor, driverStateRepository, moveAppToForegroundUseCase, driverProfileRepository);
  }
}
