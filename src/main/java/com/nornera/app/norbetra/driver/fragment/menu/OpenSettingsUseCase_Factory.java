/*
 * Creates OpenSettingsUseCase objects for the Dagger graph from a BaseDrvComponent, a
 * MainNavigator, a CoroutineScope and a DriverNotificator. Providers are saved at construction,
 * and nothing is resolved until get. get calls all four in argument order and hands the results to
 * newInstance. Nothing is cached, so each get returns a new use case.
 */
package com.nornera.app.norbetra.driver.fragment.menu;

import com.nornera.app.norbetra.driver.notifications.DriverNotificator;
import com.norbetra.android.basedrv.di.BaseDrvComponent;
import com.norbetra.android.core.navigation.MainNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class OpenSettingsUseCase_Factory implements Factory<OpenSettingsUseCase> {
  private final Provider<BaseDrvComponent> baseDrvComponentProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DriverNotificator> notificatorProvider;

  public OpenSettingsUseCase_Factory(Provider<BaseDrvComponent> baseDrvComponentProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DriverNotificator> notificatorProvider) {
    this.baseDrvComponentProvider = baseDrvComponentProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.notificatorProvider = notificatorProvider;
  }

  /**
   * If any provider throws, the remaining ones are not called and no use case is returned.
   */
  @Override
  public OpenSettingsUseCase get() {
    return newInstance(baseDrvComponentProvider.get(), mainNavigatorProvider.get(), coroutineScopeProvider.get(), notificatorProvider.get());
  }

  public static OpenSettingsUseCase_Factory create(
      Provider<BaseDrvComponent> baseDrvComponentProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DriverNotificator> notificatorProvider) {
    return new OpenSettingsUseCase_Factory(baseDrvComponentProvider, mainNavigatorProvider, coroutineScopeProvider, notificatorProvider);
  }

  /**
   * Takes already-resolved values for callers that bypass the providers; the DriverNotificator
   * goes in last, matching the constructor.
   */
  public static OpenSettingsUseCase newInstance(BaseDrvComponent baseDrvComponent,
      MainNavigator mainNavigator, CoroutineScope coroutineScope,
      DriverNotificator notificator) {
    return new OpenSettingsUseCase(baseDrvComponent, mainNavigator, coroutineScope, notificator);
  }
}
