/*
 * Fills ten fields of a SplashActivity from Dagger providers. Three of the fields belong to the
 * base activity (server time, App and a progress counter) and seven to the splash screen: a
 * presenter, a Google API client handler, a state machine, a bus, a location permission helper, a
 * forced-update holder and a forced-update dialog launcher. The base-class fields are set through
 * BaseStateActivity_MembersInjector's static methods, so that setting logic is shared with other
 * subclasses. The remaining fields go through this class's own static setters. create builds the
 * injector, and each injectMembers call fills one activity.
 */
package com.nornera.app.norbetra.driver.activity;

import com.nornera.app.norbetra.common.App;
import com.nornera.app.norbetra.common.activity.BaseStateActivity_MembersInjector;
import com.nornera.app.norbetra.driver.force_update.ForcedUpdateDialogLauncher;
import com.nornera.app.norbetra.driver.statemachine.DriverStateMachine;
import com.nornera.app.norbetra.driver.util.GoogleApiClientHandler;
import com.norbetra.android.base.location.LocationPermissionsHelper;
import com.norbetra.android.core.ProgressCounter;
import com.norbetra.android.infra.core.forced_update.ForcedUpdateHolder;
import com.norbetra.android.infra.core.time.ServerTime;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * The first three providers feed fields declared on the base activity. Their position in the
   * constructor and in create matches the order in which injectMembers writes them.
   */
  private final Provider<ServerTime> mTimeServiceProvider;

  private final Provider<App> mAppProvider;

  private final Provider<ProgressCounter> progressCounterProvider;

  /**
   * The field is typed by the contract interface, so the binding for
   * SplashActivityContract.Presenter decides which implementation the activity receives.
   */
  private final Provider<SplashActivityContract.Presenter> presenterProvider;

  private final Provider<GoogleApiClientHandler> googleApiClientHandlerProvider;

  private final Provider<DriverStateMachine> stateMachineProvider;

  private final Provider<Bus> busProvider;

  private final Provider<LocationPermissionsHelper> locationPermissionsHelperProvider;

  private final Provider<ForcedUpdateHolder> forcedUpdateHolderProvider;

  private final Provider<ForcedUpdateDialogLauncher> forcedUpdateDialogLauncherProvider;

  /**
   * The constructor only stores the providers and calls none of them. No dependency is created
   * until injectMembers runs.
   */
  public SplashActivity_MembersInjector(Provider<ServerTime> mTimeServiceProvider,
      Provider<App> mAppProvider, Provider<ProgressCounter> progressCounterProvider,
      Provider<SplashActivityContract.Presenter> presenterProvider,
      Provider<GoogleApiClientHandler> googleApiClientHandlerProvider,
      Provider<DriverStateMachine> stateMachineProvider, Provider<Bus> busProvider,
      Provider<LocationPermissionsHelper> locationPermissionsHelperProvider,
      Provider<ForcedUpdateHolder> forcedUpdateHolderProvider,
      Provider<ForcedUpdateDialogLauncher> forcedUpdateDialogLauncherProvider) {
    this.mTimeServiceProvider = mTimeServiceProvider;
    this.mAppProvider = mAppProvider;
    this.progressCounterProvider = progressCounterProvider;
    this.presenterProvider = presenterProvider;
    this.googleApiClientHandlerProvider = googleApiClientHandlerProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.busProvider = busProvider;
    this.locationPermissionsHelperProvider = locationPermissionsHelperProvider;
    this.forcedUpdateHolderProvider = forcedUpdateHolderProvider;
    this.forcedUpdateDialogLauncherProvider = forcedUpdateDialogLauncherProvider;
  }

  /**
   * Passes all ten providers positionally, in the same order the constructor declares them.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<ServerTime> mTimeServiceProvider, Provider<App> mAppProvider,
      Provider<ProgressCounter> progressCounterProvider,
      Provider<SplashActivityContract.Presenter> presenterProvider,
      Provider<GoogleApiClientHandler> googleApiClientHandlerProvider,
      Provider<DriverStateMachine> stateMachineProvider, Provider<Bus> busProvider,
      Provider<LocationPermissionsHelper> locationPermissionsHelperProvider,
      Provider<ForcedUpdateHolder> forcedUpdateHolderProvider,
      Provider<ForcedUpdateDialogLauncher> forcedUpdateDialogLauncherProvider) {
    return new SplashActivity_MembersInjector(mTimeServiceProvider, mAppProvider, progressCounterProvider, presenterProvider, googleApiClientHandlerProvider, stateMachineProvider, busProvider, locationPermissionsHelperProvider, forcedUpdateHolderProvider, forcedUpdateDialogLauncherProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Base-class fields are written first and splash fields after them. A provider that throws
    // partway through leaves the earlier fields set and the later ones untouched.
    BaseStateActivity_MembersInjector.injectMTimeService(instance, mTimeServiceProvider.get());
    BaseStateActivity_MembersInjector.injectMApp(instance, mAppProvider.get());
    BaseStateActivity_MembersInjector.injectProgressCounter(instance, progressCounterProvider.get());
    // Each get runs once per injectMembers call, so the activity gets whatever instance the
    // provider returns at that moment. With an unscoped binding, that is a new object on each
    // call.
    injectPresenter(instance, presenterProvider.get());
    injectGoogleApiClientHandler(instance, googleApiClientHandlerProvider.get());
    injectStateMachine(instance, stateMachineProvider.get());
    injectBus(instance, busProvider.get());
    injectLocationPermissionsHelper(instance, locationPermissionsHelperProvider.get());
    injectForcedUpdateHolder(instance, forcedUpdateHolderProvider.get());
    injectForcedUpdateDialogLauncher(instance, forcedUpdateDialogLauncherProvider.get());
  }

  public static void injectPresenter(SplashActivity instance,
      SplashActivityContract.Presenter presenter) {
    // Each static setter writes straight to a non-private field with no null check, so a null from
    // a provider is stored unchanged.
    instance.presenter = presenter;
  }

  public static void injectGoogleApiClientHandler(SplashActivity instance,
      GoogleApiClientHandler googleApiClientHandler) {
    instance.googleApiClientHandler = googleApiClientHandler;
  }

  public static void injectStateMachine(SplashActivity instance,
      DriverStateMachine stateMachine) {
    instance.stateMachine = stateMachine;
  }

  public static void injectBus(SplashActivity instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectLocationPermissionsHelper(SplashActivity instance,
      LocationPermissionsHelper locationPermissionsHelper) {
    instance.locationPermissionsHelper = locationPermissionsHelper;
  }

  public static void injectForcedUpdateHolder(SplashActivity instance,
      ForcedUpdateHolder forcedUpdateHolder) {
    // The two forced-update dependencies are written last. Code that runs during injection must
    // not expect them to be set yet.
    instance.forcedUpdateHolder = forcedUpdateHolder;
  }

  public static void injectForcedUpdateDialogLauncher(SplashActivity instance,
      ForcedUpdateDialogLauncher forcedUpdateDialogLauncher) {
    instance.forcedUpdateDialogLauncher = forcedUpdateDialogLauncher;
  }
}
