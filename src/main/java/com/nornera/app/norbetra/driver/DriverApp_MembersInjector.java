/*
 * Fills the injectable fields of a DriverApp from twelve providers. The constructor or create
 * stores the providers. injectMembers then asks each provider for one value and writes it into the
 * instance: first the four fields declared on the App base type, through App_MembersInjector, then
 * the eight DriverApp fields, through this class's static inject methods. Those static methods
 * also let other code set one field without holding any providers. Nothing is cached here, so what
 * each field receives depends on how its provider is scoped.
 */
package com.nornera.app.norbetra.driver;

import android.os.Handler;

import com.nornera.app.norbetra.common.App_MembersInjector;
import com.nornera.app.norbetra.common.util.DataDogSettingsCreator;
import com.nornera.app.norbetra.common.util.Preferencer;
import com.nornera.app.norbetra.driver.model.Driver;
import com.nornera.app.norbetra.driver.notifications.DriverNotificator;
import com.nornera.app.norbetra.driver.statemachine.DriverStateMachine;
import com.nornera.app.norbetra.driver.util.GoogleApiClientHandler;
import com.nornera.app.norbetra.driver.util.SignOutClient;
import com.norbetra.android.core.activity.AppVisibilityUseCase;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverApp_MembersInjector implements MembersInjector<DriverApp> {
  private final Provider<Bus> busProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<Preferencer> mPreferencerProvider;

  private final Provider<AppVisibilityUseCase> appVisibilityUseCaseProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<DriverNotificator> mDriverNotificatorProvider;

  private final Provider<DriverStateMachine> stateMachineProvider;

  private final Provider<Driver> mDriverProvider;

  private final Provider<DriverPreferencer> mDriverPreferencerProvider;

  private final Provider<GoogleApiClientHandler> mGoogleApiClientHandlerProvider;

  private final Provider<SignOutClient> mSignOutClientProvider;

  private final Provider<DataDogSettingsCreator> dataDogSettingsCreatorProvider;

  /**
   * Providers are kept unresolved and no get() happens until injectMembers runs, so building the
   * injector creates none of the dependencies.
   */
  public DriverApp_MembersInjector(Provider<Bus> busProvider,
      Provider<Handler> handlerProvider, Provider<Preferencer> mPreferencerProvider,
      Provider<AppVisibilityUseCase> appVisibilityUseCaseProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<DriverNotificator> mDriverNotificatorProvider,
      Provider<DriverStateMachine> stateMachineProvider, Provider<Driver> mDriverProvider,
      Provider<DriverPreferencer> mDriverPreferencerProvider,
      Provider<GoogleApiClientHandler> mGoogleApiClientHandlerProvider,
      Provider<SignOutClient> mSignOutClientProvider,
      Provider<DataDogSettingsCreator> dataDogSettingsCreatorProvider) {
    this.busProvider = busProvider;
    this.handlerProvider = handlerProvider;
    this.mPreferencerProvider = mPreferencerProvider;
    this.appVisibilityUseCaseProvider = appVisibilityUseCaseProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mDriverNotificatorProvider = mDriverNotificatorProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.mDriverProvider = mDriverProvider;
    this.mDriverPreferencerProvider = mDriverPreferencerProvider;
    this.mGoogleApiClientHandlerProvider = mGoogleApiClientHandlerProvider;
    this.mSignOutClientProvider = mSignOutClientProvider;
    this.dataDogSettingsCreatorProvider = dataDogSettingsCreatorProvider;
  }

  /**
   * Does the same as the constructor but is typed as MembersInjector<DriverApp>, so callers depend
   * only on the interface.
   */
  public static MembersInjector<DriverApp> create(Provider<Bus> busProvider,
      Provider<Handler> handlerProvider, Provider<Preferencer> mPreferencerProvider,
      Provider<AppVisibilityUseCase> appVisibilityUseCaseProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<DriverNotificator> mDriverNotificatorProvider,
      Provider<DriverStateMachine> stateMachineProvider, Provider<Driver> mDriverProvider,
      Provider<DriverPreferencer> mDriverPreferencerProvider,
      Provider<GoogleApiClientHandler> mGoogleApiClientHandlerProvider,
      Provider<SignOutClient> mSignOutClientProvider,
      Provider<DataDogSettingsCreator> dataDogSettingsCreatorProvider) {
    return new DriverApp_MembersInjector(busProvider, handlerProvider, mPreferencerProvider, appVisibilityUseCaseProvider, mAnalyticsProvider, mDriverNotificatorProvider, stateMachineProvider, mDriverProvider, mDriverPreferencerProvider, mGoogleApiClientHandlerProvider, mSignOutClientProvider, dataDogSettingsCreatorProvider);
  }

  @Override
  public void injectMembers(DriverApp instance) {
    // Base-type fields are set first through App_MembersInjector, so every App-level dependency is
    // in place before the DriverApp-specific ones are written.
    App_MembersInjector.injectBus(instance, busProvider.get());
    App_MembersInjector.injectHandler(instance, handlerProvider.get());
    App_MembersInjector.injectMPreferencer(instance, mPreferencerProvider.get());
    App_MembersInjector.injectAppVisibilityUseCase(instance, appVisibilityUseCaseProvider.get());
    // From here on, the fields belong to DriverApp itself and are written by the static methods of
    // this class.
    injectMAnalytics(instance, mAnalyticsProvider.get());
    injectMDriverNotificator(instance, mDriverNotificatorProvider.get());
    injectStateMachine(instance, stateMachineProvider.get());
    injectMDriver(instance, mDriverProvider.get());
    injectMDriverPreferencer(instance, mDriverPreferencerProvider.get());
    injectMGoogleApiClientHandler(instance, mGoogleApiClientHandlerProvider.get());
    injectMSignOutClient(instance, mSignOutClientProvider.get());
    injectDataDogSettingsCreator(instance, dataDogSettingsCreatorProvider.get());
  }

  /**
   * This is a plain field assignment with no null check. It compiles only while
   * DriverApp.mAnalytics stays visible to this package, so making that field private breaks this
   * method.
   */
  public static void injectMAnalytics(DriverApp instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }

  public static void injectMDriverNotificator(DriverApp instance,
      DriverNotificator mDriverNotificator) {
    instance.mDriverNotificator = mDriverNotificator;
  }

  /**
   * Like the other setters, this overwrites whatever stateMachine held, without any check. It can
   * be called directly, outside injectMembers.
   */
  public static void injectStateMachine(DriverApp instance, DriverStateMachine stateMachine) {
    instance.stateMachine = stateMachine;
  }

  public static void injectMDriver(DriverApp instance, Driver mDriver) {
    instance.mDriver = mDriver;
  }

  public static void injectMDriverPreferencer(DriverApp instance,
      DriverPreferencer mDriverPreferencer) {
    instance.mDriverPreferencer = mDriverPreferencer;
  }

  public static void injectMGoogleApiClientHandler(DriverApp instance,
      GoogleApiClientHandler mGoogleApiClientHandler) {
    instance.mGoogleApiClientHandler = mGoogleApiClientHandler;
  }

  public static void injectMSignOutClient(DriverApp instance, SignOutClient mSignOutClient) {
    instance.mSignOutClient = mSignOutClient;
  }

  /**
   * This is the last field written by injectMembers, so it is set only after every other DriverApp
   * field.
   */
  public static void injectDataDogSettingsCreator(DriverApp instance,
      DataDogSettingsCreator dataDogSettingsCreator) {
    instance.dataDogSettingsCreator = dataDogSettingsCreator;
  }
}
