/*
 * Builds HelpDialogViewModel instances for Dagger from eight providers: the menu and ride APIs,
 * request processing, toasts, navigation, settings, the driver and an Android Context. Callers
 * obtain the factory through create. Each get reads every provider once and passes the values, in
 * constructor order, to newInstance, which runs the constructor. Nothing is cached here, so each
 * get returns a new view model.
 */
package com.nornera.app.norbetra.driver.fragment.menu.help;

import android.content.Context;

import com.nornera.app.norbetra.driver.model.Driver;
import com.norbetra.android.base.di.AppSettings;
import com.norbetra.android.core.navigation.MainNavigator;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.drv_open_api.apis.MenuControllerApi;
import com.norbetra.android.drv_open_api.apis.RideControllerApi;
import com.norbetra.android.infra.core.utils.ToastService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpDialogViewModel_Factory implements Factory<HelpDialogViewModel> {
  private final Provider<MenuControllerApi> menuApiProvider;

  private final Provider<RideControllerApi> rideApiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<ToastService> toastServiceProvider;

  private final Provider<MainNavigator> navigatorProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<Driver> driverProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers and does not call them; nothing is resolved until get runs.
   */
  public HelpDialogViewModel_Factory(Provider<MenuControllerApi> menuApiProvider,
      Provider<RideControllerApi> rideApiProvider, Provider<ApiProcessor> apiProcessorProvider,
      Provider<ToastService> toastServiceProvider, Provider<MainNavigator> navigatorProvider,
      Provider<AppSettings> appSettingsProvider, Provider<Driver> driverProvider,
      Provider<Context> contextProvider) {
    this.menuApiProvider = menuApiProvider;
    this.rideApiProvider = rideApiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.toastServiceProvider = toastServiceProvider;
    this.navigatorProvider = navigatorProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.driverProvider = driverProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HelpDialogViewModel get() {
    // Providers are asked in the same order as the constructor's parameters. A provider that
    // throws stops the build before the view model exists, and nothing here checks the returned
    // values for null.
    return newInstance(menuApiProvider.get(), rideApiProvider.get(), apiProcessorProvider.get(), toastServiceProvider.get(), navigatorProvider.get(), appSettingsProvider.get(), driverProvider.get(), contextProvider.get());
  }

  public static HelpDialogViewModel_Factory create(Provider<MenuControllerApi> menuApiProvider,
      Provider<RideControllerApi> rideApiProvider, Provider<ApiProcessor> apiProcessorProvider,
      Provider<ToastService> toastServiceProvider, Provider<MainNavigator> navigatorProvider,
      Provider<AppSettings> appSettingsProvider, Provider<Driver> driverProvider,
      Provider<Context> contextProvider) {
    return new HelpDialogViewModel_Factory(menuApiProvider, rideApiProvider, apiProcessorProvider, toastServiceProvider, navigatorProvider, appSettingsProvider, driverProvider, contextProvider);
  }

  /**
   * Builds the view model from values already in hand and skips the providers entirely; get
   * delegates here.
   */
  public static HelpDialogViewModel newInstance(MenuControllerApi menuApi, RideControllerApi rideApi,
      ApiProcessor apiProcessor, ToastService toastService, MainNavigator navigator,
      AppSettings appSettings, Driver driver, Context context) {
    return new HelpDialogViewModel(menuApi, rideApi, apiProcessor, toastService, navigator, appSettings, driver, context);
  }
}
