/*
 * Assembles LoginActivityViewModel from eight dependencies, among them config, app settings, the
 * auth API, navigation, the driver model and the driver state machine. The constructor and create
 * only keep the eight providers. Each get() resolves all of them in a fixed order and forwards the
 * results to newInstance, which calls the view model's constructor. This factory never holds on to
 * a built view model, so every get() call yields a separate instance.
 */
package com.nornera.app.norbetra.driver.login;

import com.nornera.app.norbetra.driver.model.Driver;
import com.nornera.app.norbetra.driver.model.DrvConfigClient;
import com.nornera.app.norbetra.driver.server.AnonymousAppParamsDataHolder;
import com.nornera.app.norbetra.driver.statemachine.DriverStateMachine;
import com.norbetra.android.base.di.AppSettings;
import com.norbetra.android.base.di.BaseComponent;
import com.norbetra.android.core.navigation.MainNavigator;
import com.norbetra.android.drv_open_api.apis.AuthControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginActivityViewModel_Factory implements Factory<LoginActivityViewModel> {
  /**
   * Field names follow newInstance's parameter names rather than the types, so appConfigProvider
   * supplies a DrvConfigClient and apiProvider supplies an AuthControllerApi.
   */
  private final Provider<DrvConfigClient> appConfigProvider;

  private final Provider<AnonymousAppParamsDataHolder> anonymousAppParamsDataHolderProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<AuthControllerApi> apiProvider;

  private final Provider<MainNavigator> navigatorProvider;

  private final Provider<BaseComponent> baseComponentProvider;

  private final Provider<Driver> driverProvider;

  private final Provider<DriverStateMachine> stateMachineProvider;

  public LoginActivityViewModel_Factory(Provider<DrvConfigClient> appConfigProvider,
      Provider<AnonymousAppParamsDataHolder> anonymousAppParamsDataHolderProvider,
      Provider<AppSettings> appSettingsProvider, Provider<AuthControllerApi> apiProvider,
      Provider<MainNavigator> navigatorProvider, Provider<BaseComponent> baseComponentProvider,
      Provider<Driver> driverProvider, Provider<DriverStateMachine> stateMachineProvider) {
    this.appConfigProvider = appConfigProvider;
    this.anonymousAppParamsDataHolderProvider = anonymousAppParamsDataHolderProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.apiProvider = apiProvider;
    this.navigatorProvider = navigatorProvider;
    this.baseComponentProvider = baseComponentProvider;
    this.driverProvider = driverProvider;
    this.stateMachineProvider = stateMachineProvider;
  }

  @Override
  public LoginActivityViewModel get() {
    // Every provider is queried on each call, eight lookups per view model, in newInstance's
    // parameter order. If any lookup throws, creation stops before the constructor runs.
    return newInstance(appConfigProvider.get(), anonymousAppParamsDataHolderProvider.get(), appSettingsProvider.get(), apiProvider.get(), navigatorProvider.get(), baseComponentProvider.get(), driverProvider.get(), stateMachineProvider.get());
  }

  public static LoginActivityViewModel_Factory create(Provider<DrvConfigClient> appConfigProvider,
      Provider<AnonymousAppParamsDataHolder> anonymousAppParamsDataHolderProvider,
      Provider<AppSettings> appSettingsProvider, Provider<AuthControllerApi> apiProvider,
      Provider<MainNavigator> navigatorProvider, Provider<BaseComponent> baseComponentProvider,
      Provider<Driver> driverProvider, Provider<DriverStateMachine> stateMachineProvider) {
    return new LoginActivityViewModel_Factory(appConfigProvider, anonymousAppParamsDataHolderProvider, appSettingsProvider, apiProvider, navigatorProvider, baseComponentProvider, driverProvider, stateMachineProvider);
  }

  /**
   * Takes already resolved values, so code that holds all eight can build a view model without
   * providers. The arguments are forwarded unchanged and in the same order to the constructor.
   */
  public static LoginActivityViewModel newInstance(DrvConfigClient appConfig,
      AnonymousAppParamsDataHolder anonymousAppParamsDataHolder, AppSettings appSettings,
      AuthControllerApi api, MainNavigator navigator, BaseComponent baseComponent, Driver driver,
      DriverStateMachine stateMachine) {
    return new LoginActivityViewModel(appConfig, anonymousAppParamsDataHolder, appSettings, api, navigator, baseComponent, driver, stateMachine);
  }
}
