/*
 * Creates OpenHistoryRidesUseCase objects for the Dagger graph from a BaseDrvComponent, a
 * MainNavigator, a CoroutineScope and an OpenApiFactory. The factory stores the four providers and
 * resolves all of them on every get, passing the results to newInstance. Each call therefore
 * yields a new use case holding whatever OpenApiFactory the provider returned.
 */
package com.nornera.app.norbetra.driver.fragment.menu;

import com.norbetra.android.basedrv.di.BaseDrvComponent;
import com.norbetra.android.core.navigation.MainNavigator;
import com.norbetra.android.core.server.OpenApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class OpenHistoryRidesUseCase_Factory implements Factory<OpenHistoryRidesUseCase> {
  private final Provider<BaseDrvComponent> baseDrvComponentProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public OpenHistoryRidesUseCase_Factory(Provider<BaseDrvComponent> baseDrvComponentProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<OpenApiFactory> openApiFactoryProvider) {
    this.baseDrvComponentProvider = baseDrvComponentProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  /**
   * The OpenApiFactory is resolved eagerly here, unlike the DriverCodControllerApi in
   * OpenCoDDebtUseCase_Factory, which is wrapped in a Lazy. Building this use case therefore also
   * builds the OpenApiFactory whenever its provider creates one.
   */
  @Override
  public OpenHistoryRidesUseCase get() {
    return newInstance(baseDrvComponentProvider.get(), mainNavigatorProvider.get(), coroutineScopeProvider.get(), openApiFactoryProvider.get());
  }

  public static OpenHistoryRidesUseCase_Factory create(
      Provider<BaseDrvComponent> baseDrvComponentProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new OpenHistoryRidesUseCase_Factory(baseDrvComponentProvider, mainNavigatorProvider, coroutineScopeProvider, openApiFactoryProvider);
  }

  public static OpenHistoryRidesUseCase newInstance(BaseDrvComponent baseDrvComponent,
      MainNavigator mainNavigator, CoroutineScope coroutineScope, OpenApiFactory openApiFactory) {
    return new OpenHistoryRidesUseCase(baseDrvComponent, mainNavigator, coroutineScope, openApiFactory);
  }
}
