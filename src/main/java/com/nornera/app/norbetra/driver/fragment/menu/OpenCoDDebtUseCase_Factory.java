/*
 * Creates OpenCoDDebtUseCase objects for the Dagger graph from a BaseDrvComponent, a
 * MainNavigator, a CoroutineScope and a DriverCodControllerApi. The first three are resolved in
 * get. The API is not; it is wrapped in a dagger Lazy and passed on, so the use case decides when,
 * or whether, the API gets built.
 */
package com.nornera.app.norbetra.driver.fragment.menu;

import com.norbetra.android.basedrv.di.BaseDrvComponent;
import com.norbetra.android.core.navigation.MainNavigator;
import com.norbetra.android.drv_open_api.apis.DriverCodControllerApi;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class OpenCoDDebtUseCase_Factory implements Factory<OpenCoDDebtUseCase> {
  private final Provider<BaseDrvComponent> baseDrvComponentProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DriverCodControllerApi> apiProvider;

  public OpenCoDDebtUseCase_Factory(Provider<BaseDrvComponent> baseDrvComponentProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DriverCodControllerApi> apiProvider) {
    this.baseDrvComponentProvider = baseDrvComponentProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * DoubleCheck.lazy makes a new Lazy on each get, and that Lazy uses double-checked locking. As a
   * result, every use case instance calls apiProvider at most once, on its first Lazy.get, and
   * reuses that result afterwards. Two use case instances each resolve the API separately.
   */
  @Override
  public OpenCoDDebtUseCase get() {
    return newInstance(baseDrvComponentProvider.get(), mainNavigatorProvider.get(), coroutineScopeProvider.get(), DoubleCheck.lazy(apiProvider));
  }

  public static OpenCoDDebtUseCase_Factory create(
      Provider<BaseDrvComponent> baseDrvComponentProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DriverCodControllerApi> apiProvider) {
    return new OpenCoDDebtUseCase_Factory(baseDrvComponentProvider, mainNavigatorProvider, coroutineScopeProvider, apiProvider);
  }

  public static OpenCoDDebtUseCase newInstance(BaseDrvComponent baseDrvComponent,
      MainNavigator mainNavigator, CoroutineScope coroutineScope,
      Lazy<DriverCodControllerApi> api) {
    return new OpenCoDDebtUseCase(baseDrvComponent, mainNavigator, coroutineScope, api);
  }
}
