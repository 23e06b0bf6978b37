/*
 * Creates OpenAlertsUseCase objects for the Dagger graph from four dependencies: a
 * BaseDrvComponent, a MainNavigator, a CoroutineScope and an AlertControllerApi. Providers are
 * stored when the factory is built. All four are resolved eagerly on every get, which passes them
 * to newInstance and returns a fresh use case each time.
 */
package com.nornera.app.norbetra.driver.fragment.menu;

import com.norbetra.android.basedrv.di.BaseDrvComponent;
import com.norbetra.android.core.navigation.MainNavigator;
import com.norbetra.android.drv_open_api.apis.AlertControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class OpenAlertsUseCase_Factory implements Factory<OpenAlertsUseCase> {
  private final Provider<BaseDrvComponent> baseDrvComponentProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<AlertControllerApi> alertsControllerApiProvider;

  public OpenAlertsUseCase_Factory(Provider<BaseDrvComponent> baseDrvComponentProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<AlertControllerApi> alertsControllerApiProvider) {
    this.baseDrvComponentProvider = baseDrvComponentProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.alertsControllerApiProvider = alertsControllerApiProvider;
  }

  /**
   * Each call resolves all four providers, including the API, before the use case exists. A
   * failure in any get stops creation and leaves the later providers uncalled.
   */
  @Override
  public OpenAlertsUseCase get() {
    return newInstance(baseDrvComponentProvider.get(), mainNavigatorProvider.get(), coroutineScopeProvider.get(), alertsControllerApiProvider.get());
  }

  public static OpenAlertsUseCase_Factory create(
      Provider<BaseDrvComponent> baseDrvComponentProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<AlertControllerApi> alertsControllerApiProvider) {
    return new OpenAlertsUseCase_Factory(baseDrvComponentProvider, mainNavigatorProvider, coroutineScopeProvider, alertsControllerApiProvider);
  }

  /**
   * Calls the constructor directly for callers that hold resolved values; the argument order is
   * fixed by the OpenAlertsUseCase constructor.
   */
  public static OpenAlertsUseCase newInstance(BaseDrvComponent baseDrvComponent,
      MainNavigator mainNavigator, CoroutineScope coroutineScope,
      AlertControllerApi alertsControllerApi) {
    return new OpenAlertsUseCase(baseDrvComponent, mainNavigator, coroutineScope, alertsControllerApi);
  }
}
