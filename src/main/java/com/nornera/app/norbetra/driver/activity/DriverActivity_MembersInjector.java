/*
 * Fills the injectable fields of a DriverActivity from twenty providers. The constructor or create
 * stores them, and injectMembers asks each one for a value and writes it. The time service, app
 * and progress counter declared on the BaseStateActivity base type go first, through
 * BaseStateActivity_MembersInjector. The seventeen DriverActivity fields follow, through the
 * static inject methods here. Nothing is cached, so field values depend on how each provider is
 * scoped, and the static methods can also set a single field on their own.
 */
package com.nornera.app.norbetra.driver.activity;

import com.nornera.app.norbetra.common.App;
import com.nornera.app.norbetra.common.activity.BaseStateActivity_MembersInjector;
import com.nornera.app.norbetra.driver.Analytics;
import com.nornera.app.norbetra.driver.force_update.ForcedUpdateDialogLauncher;
import com.nornera.app.norbetra.driver.force_update.RecommendedUpdateService;
import com.nornera.app.norbetra.driver.location.DetectMockLocationProvider;
import com.nornera.app.norbetra.driver.server.LogEventClient;
import com.nornera.app.norbetra.driver.statemachine.DriverStateRepository;
import com.nornera.app.norbetra.driver.util.FeatureFlagHelper;
import com.norbetra.android.base.location.LocationPermissionDialog;
import com.norbetra.android.core.ProgressCounter;
import com.norbetra.android.core.activity.AppVisibilityUseCase;
import com.norbetra.android.core.navigation.MainNavigator;
import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.drv.base.repository.DriverProfileRepository;
import com.norbetra.android.infra.core.time.ServerTime;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverActivity_MembersInjector implements MembersInjector<DriverActivity> {
  /**
   * Feeds the base-type mTimeService field. serverTimeProvider, of the same type, feeds the
   * activity's own serverTime field.
   */
  private final Provider<ServerTime> mTimeServiceProvider;

  private final Provider<App> mAppProvider;

  private final Provider<ProgressCounter> progressCounterProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  /**
   * Typed as the contract's Presenter interface, so the activity receives whichever implementation
   * this provider supplies; the concrete class is not fixed here.
   */
  private final Provider<DriverActivityContract.Presenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * This is the Otto bus, separate from the DriverActivityEventBus supplied by
   * activityEventBusProvider. The two are distinct types and feed distinct fields.
   */
  private final Provider<Bus> busProvider;

  private final Provider<RecommendedUpdateService> recommendedUpdateServiceProvider;

  private final Provider<ForcedUpdateDialogLauncher> forcedUpdateDialogLauncherProvider;

  private final Provider<AppVisibilityUseCase> appVisibilityUseCaseProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<LocationPermissionDialog> locationPermissionDialogProvider;

  private final Provider<DriverActivityEventBus> activityEventBusProvider;

  private final Provider<DriverStateRepository> driverStateRepositoryProvider;

  private final Provider<DriverProfileRepository> profileRepositoryProvider;

  /**
   * Its get() yields the DetectMockLocationProvider value for the activity's field of the same
   * name.
   */
  private final Provider<DetectMockLocationProvider> detectMockLocationProvider;

  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<LogEventClient> logEventClientProvider;

  /**
   * Both view model providers hand over ViewModelFactory objects, not view models, so this
   * injector itself never constructs a DriverActivityViewModel or WatchdogViewModel.
   */
  private final Provider<ViewModelFactory<DriverActivityViewModel>> viewModelFactoryProvider;

  private final Provider<ViewModelFactory<WatchdogViewModel>> watchdogViewModelVmFactoryProvider;

  /**
   * Stores the twenty providers without resolving any of them. Because mTimeServiceProvider and
   * serverTimeProvider share a type, swapping those two arguments still compiles but routes each
   * ServerTime to the other field.
   */
  public DriverActivity_MembersInjector(
      Provider<ServerTime> mTimeServiceProvider, Provider<App> mAppProvider,
      Provider<ProgressCounter> progressCounterProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<DriverActivityContract.Presenter> presenterProvider,
      Provider<Analytics> analyticsProvider, Provider<Bus> busProvider,
      Provider<RecommendedUpdateService> recommendedUpdateServiceProvider,
      Provider<ForcedUpdateDialogLauncher> forcedUpdateDialogLauncherProvider,
      Provider<AppVisibilityUseCase> appVisibilityUseCaseProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<LocationPermissionDialog> locationPermissionDialogProvider,
      Provider<DriverActivityEventBus> activityEventBusProvider,
      Provider<DriverStateRepository> driverStateRepositoryProvider,
      Provider<DriverProfileRepository> profileRepositoryProvider,
      Provider<DetectMockLocationProvider> detectMockLocationProvider,
      Provider<ServerTime> serverTimeProvider,
      Provider<LogEventClient> logEventClientProvider,
      Provider<ViewModelFactory<DriverActivityViewModel>> viewModelFactoryProvider,
      Provider<ViewModelFactory<WatchdogViewModel>> watchdogViewModelVmFactoryProvider) {
    this.mTimeServiceProvider = mTimeServiceProvider;
    this.mAppProvider = mAppProvider;
    this.progressCounterProvider = progressCounterProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.busProvider = busProvider;
    this.recommendedUpdateServiceProvider = recommendedUpdateServiceProvider;
    this.forcedUpdateDialogLauncherProvider = forcedUpdateDialogLauncherProvider;
    this.appVisibilityUseCaseProvider = appVisibilityUseCaseProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.locationPermissionDialogProvider = locationPermissionDialogProvider;
    this.activityEventBusProvider = activityEventBusProvider;
    this.driverStateRepositoryProvider = driverStateRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.detectMockLocationProvider = detectMockLocationProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.logEventClientProvider = logEventClientProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.watchdogViewModelVmFactoryProvider = watchdogViewModelVmFactoryProvider;
  }

  /**
   * Static entry point that returns the injector typed as MembersInjector<DriverActivity>.
   * Argument order must match the constructor exactly, and the two ServerTime providers are the
   * only pair whose swap the compiler cannot catch.
   */
  public static MembersInjector<DriverActivity> create(
      Provider<ServerTime> mTimeServiceProvider, Provider<App> mAppProvider,
      Provider<ProgressCounter> progressCounterProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<DriverActivityContract.Presenter> presenterProvider,
      Provider<Analytics> analyticsProvider, Provider<Bus> busProvider,
      Provider<RecommendedUpdateService> recommendedUpdateServiceProvider,
      Provider<ForcedUpdateDialogLauncher> forcedUpdateDialogLauncherProvider,
      Provider<AppVisibilityUseCase> appVisibilityUseCaseProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<LocationPermissionDialog> locationPermissionDialogProvider,
      Provider<DriverActivityEventBus> activityEventBusProvider,
      Provider<DriverStateRepository> driverStateRepositoryProvider,
      Provider<DriverProfileRepository> profileRepositoryProvider,
      Provider<DetectMockLocationProvider> detectMockLocationProvider,
      Provider<ServerTime> serverTimeProvider,
      Provider<LogEventClient> logEventClientProvider,
      Provider<ViewModelFactory<DriverActivityViewModel>> viewModelFactoryProvider,
      Provider<ViewModelFactory<WatchdogViewModel>> watchdogViewModelVmFactoryProvider) {
    return new DriverActivity_MembersInjector(mTimeServiceProvider, mAppProvider, progressCounterProvider, mainNavigatorProvider, presenterProvider, analyticsProvider, busProvider, recommendedUpdateServiceProvider, forcedUpdateDialogLauncherProvider, appVisibilityUseCaseProvider, featureFlagHelperProvider, locationPermissionDialogProvider, activityEventBusProvider, driverStateRepositoryProvider, profileRepositoryProvider, detectMockLocationProvider, serverTimeProvider, logEventClientProvider, viewModelFactoryProvider, watchdogViewModelVmFactoryProvider);
  }

  @Override
  public void injectMembers(DriverActivity instance) {
    // Base-type fields go first, so BaseStateActivity's time service, app and progress counter are
    // set before any DriverActivity field is written.
    BaseStateActivity_MembersInjector.injectMTimeService(instance, mTimeServiceProvider.get());
    BaseStateActivity_MembersInjector.injectMApp(instance, mAppProvider.get());
    BaseStateActivity_MembersInjector.injectProgressCounter(instance, progressCounterProvider.get());
    // From here on, each value goes into a field declared on DriverActivity itself, through the
    // static methods of this class. A provider that throws stops injection at that point and
    // leaves the later fields unset.
    injectMainNavigator(instance, mainNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectBus(instance, busProvider.get());
    injectRecommendedUpdateService(instance, recommendedUpdateServiceProvider.get());
    injectForcedUpdateDialogLauncher(instance, forcedUpdateDialogLauncherProvider.get());
    injectAppVisibilityUseCase(instance, appVisibilityUseCaseProvider.get());
    injectFeatureFlagHelper(instance, featureFlagHelperProvider.get());
    injectLocationPermissionDialog(instance, locationPermissionDialogProvider.get());
    injectActivityEventBus(instance, activityEventBusProvider.get());
    injectDriverStateRepository(instance, driverStateRepositoryProvider.get());
    injectProfileRepository(instance, profileRepositoryProvider.get());
    injectDetectMockLocationProvider(instance, detectMockLocationProvider.get());
    // This write is separate from the mTimeService write above, even though both values come from
    // ServerTime providers; each field gets whatever its own provider returns.
    injectServerTime(instance, serverTimeProvider.get());
    injectLogEventClient(instance, logEventClientProvider.get());
    // The two view model factories are written last, so by the time either is set, every other
    // field of the activity already holds its value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectWatchdogViewModelVmFactory(instance, watchdogViewModelVmFactoryProvider.get());
  }

  /**
   * This is a direct field assignment with no null check. It compiles only while
   * DriverActivity.mainNavigator stays visible to this package, and it can be called on its own to
   * set just this field.
   */
  public static void injectMainNavigator(DriverActivity instance, MainNavigator mainNavigator) {
    instance.mainNavigator = mainNavigator;
  }

  /**
   * Accepts any Presenter implementation, so the same setter works for DriverActivityPresenter or
   * any other class that implements the contract.
   */
  public static void injectPresenter(DriverActivity instance,
      DriverActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(DriverActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Sets the Otto bus field; the activity's own event bus is written separately by
   * injectActivityEventBus.
   */
  public static void injectBus(DriverActivity instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectRecommendedUpdateService(DriverActivity instance,
      RecommendedUpdateService recommendedUpdateService) {
    instance.recommendedUpdateService = recommendedUpdateService;
  }

  public static void injectForcedUpdateDialogLauncher(DriverActivity instance,
      ForcedUpdateDialogLauncher forcedUpdateDialogLauncher) {
    instance.forcedUpdateDialogLauncher = forcedUpdateDialogLauncher;
  }

  public static void injectAppVisibilityUseCase(DriverActivity instance,
      AppVisibilityUseCase appVisibilityUseCase) {
    instance.appVisibilityUseCase = appVisibilityUseCase;
  }

  public static void injectFeatureFlagHelper(DriverActivity instance,
      FeatureFlagHelper featureFlagHelper) {
    instance.featureFlagHelper = featureFlagHelper;
  }

  public static void injectLocationPermissionDialog(DriverActivity instance,
      LocationPermissionDialog locationPermissionDialog) {
    instance.locationPermissionDialog = locationPermissionDialog;
  }

  /**
   * If the provider is the plain DriverActivityEventBus_Factory, each injection receives a freshly
   * built bus rather than one shared with other objects.
   */
  public static void injectActivityEventBus(DriverActivity instance,
      DriverActivityEventBus activityEventBus) {
    instance.activityEventBus = activityEventBus;
  }

  public static void injectDriverStateRepository(DriverActivity instance,
      DriverStateRepository driverStateRepository) {
    instance.driverStateRepository = driverStateRepository;
  }

  public static void injectProfileRepository(DriverActivity instance,
      DriverProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  /**
   * The parameter is the value already obtained from the provider, not the provider itself, even
   * though the target field's name ends in Provider.
   */
  public static void injectDetectMockLocationProvider(DriverActivity instance,
      DetectMockLocationProvider detectMockLocationProvider) {
    instance.detectMockLocationProvider = detectMockLocationProvider;
  }

  public static void injectServerTime(DriverActivity instance, ServerTime serverTime) {
    instance.serverTime = serverTime;
  }

  public static void injectLogEventClient(DriverActivity instance, LogEventClient logEventClient) {
    instance.logEventClient = logEventClient;
  }

  /**
   * Takes the factory typed for DriverActivityViewModel; a factory typed for WatchdogViewModel
   * cannot be passed here, because the generic types differ.
   */
  public static void injectViewModelFactory(DriverActivity instance,
      ViewModelFactory<DriverActivityViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * This is the last write of injectMembers. It overwrites any earlier watchdog factory on the
   * activity without checks.
   */
  public static void injectWatchdogViewModelVmFactory(DriverActivity instance,
      ViewModelFactory<WatchdogViewModel> watchdogViewModelVmFactory) {
    instance.watchdogViewModelVmFactory = watchdogViewModelVmFactory;
  }
}
