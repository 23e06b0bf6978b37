/*
 * Constructs StatsRepository objects for Dagger from four providers: the request processor, the
 * menu API, location and a coroutine scope. create wraps the providers, and each get resolves them
 * once in declaration order and passes them to newInstance, which runs the constructor. Nothing is
 * memoized here, so any single-instance behaviour has to come from the scope the component applies
 * to this binding.
 */
package com.nornera.app.norbetra.driver.fragment.menu.stats;

import com.norbetra.android.base.location.LocationProvider;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.drv_open_api.apis.MenuControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StatsRepository_Factory implements Factory<StatsRepository> {
  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<MenuControllerApi> menuControllerApiProvider;

  private final Provider<LocationProvider> locationProvider;

  /**
   * Supplies the CoroutineScope that the repository receives as appScope; the repository gets
   * whatever scope object this provider returns at the time get runs.
   */
  private final Provider<CoroutineScope> appScopeProvider;

  public StatsRepository_Factory(Provider<ApiProcessor> apiProcessorProvider,
      Provider<MenuControllerApi> menuControllerApiProvider,
      Provider<LocationProvider> locationProvider, Provider<CoroutineScope> appScopeProvider) {
    this.apiProcessorProvider = apiProcessorProvider;
    this.menuControllerApiProvider = menuControllerApiProvider;
    this.locationProvider = locationProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public StatsRepository get() {
    return newInstance(apiProcessorProvider.get(), menuControllerApiProvider.get(), locationProvider.get(), appScopeProvider.get());
  }

  public static StatsRepository_Factory create(Provider<ApiProcessor> apiProcessorProvider,
      Provider<MenuControllerApi> menuControllerApiProvider,
      Provider<LocationProvider> locationProvider, Provider<CoroutineScope> appScopeProvider) {
    return new StatsRepository_Factory(apiProcessorProvider, menuControllerApiProvider, locationProvider, appScopeProvider);
  }

  /**
   * Parameter order matches the constructor exactly, so reordering either side breaks get and any
   * direct caller.
   */
  public static StatsRepository newInstance(ApiProcessor apiProcessor,
      MenuControllerApi menuControllerApi, LocationProvider locationProvider,
      CoroutineScope appScope) {
    return new StatsRepository(apiProcessor, menuControllerApi, locationProvider, appScope);
  }
}
