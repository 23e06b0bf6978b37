/*
 * Creates OpenStatisticsUseCase objects for the Dagger graph from three dependencies: a
 * BaseDrvComponent, a MainNavigator and a CoroutineScope. It takes no API or other extra
 * dependency. get resolves the three providers in order and returns a new use case on each call.
 */
package com.nornera.app.norbetra.driver.fragment.menu;

import com.norbetra.android.basedrv.di.BaseDrvComponent;
import com.norbetra.android.core.navigation.MainNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class OpenStatisticsUseCase_Factory implements Factory<OpenStatisticsUseCase> {
  private final Provider<BaseDrvComponent> baseDrvComponentProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public OpenStatisticsUseCase_Factory(Provider<BaseDrvComponent> baseDrvComponentProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.baseDrvComponentProvider = baseDrvComponentProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  /**
   * Nothing is cached, so two get calls give two separate use cases, even when the providers hand
   * back the same component, navigator and scope.
   */
  @Override
  public OpenStatisticsUseCase get() {
    return newInstance(baseDrvComponentProvider.get(), mainNavigatorProvider.get(), coroutineScopeProvider.get());
  }

  public static OpenStatisticsUseCase_Factory create(
      Provider<BaseDrvComponent> baseDrvComponentProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new OpenStatisticsUseCase_Factory(baseDrvComponentProvider, mainNavigatorProvider, coroutineScopeProvider);
  }

  public static OpenStatisticsUseCase newInstance(BaseDrvComponent baseDrvComponent,
      MainNavigator mainNavigator, CoroutineScope coroutineScope) {
    return new OpenStatisticsUseCase(baseDrvComponent, mainNavigator, coroutineScope);
  }
}
