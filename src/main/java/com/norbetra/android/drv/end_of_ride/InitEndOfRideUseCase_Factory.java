/*
 * Creates InitEndOfRideUseCase objects from four providers: controller API, coroutine scope, API
 * processor and navigator. get() resolves them in that order and passes them to the constructor,
 * so each call produces a new use case. DaggerEndOfRideComponent does not go through this factory;
 * its getInitEndOfRideUseCase calls the constructor itself with the same four dependencies.
 */
package com.norbetra.android.drv.end_of_ride;

import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.drv_open_api.apis.EndOfRideControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InitEndOfRideUseCase_Factory implements Factory<InitEndOfRideUseCase> {
  private final Provider<EndOfRideControllerApi> apiProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<EndOfRideNavigator> navigatorProvider;

  public InitEndOfRideUseCase_Factory(Provider<EndOfRideControllerApi> apiProvider,
      Provider<CoroutineScope> scopeProvider, Provider<ApiProcessor> apiProcessorProvider,
      Provider<EndOfRideNavigator> navigatorProvider) {
    this.apiProvider = apiProvider;
    this.scopeProvider = scopeProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public InitEndOfRideUseCase get() {
    // Nothing is cached here, so whether repeated use cases share a scope or navigator depends
    // only on the providers given to create().
    return newInstance(apiProvider.get(), scopeProvider.get(), apiProcessorProvider.get(), navigatorProvider.get());
  }

  public static InitEndOfRideUseCase_Factory create(Provider<EndOfRideControllerApi> apiProvider,
      Provider<CoroutineScope> scopeProvider, Provider<ApiProcessor> apiProcessorProvider,
      Provider<EndOfRideNavigator> navigatorProvider) {
    return new InitEndOfRideUseCase_Factory(apiProvider, scopeProvider, apiProcessorProvider, navigatorProvider);
  }

  // Builds the use case from dependencies the caller already holds.
  public static InitEndOfRideUseCase newInstance(EndOfRideControllerApi api, CoroutineScope scope,
      ApiProcessor apiProcessor, EndOfRideNavigator navigator) {
    return new InitEndOfRideUseCase(api, scope, apiProcessor, navigator);
  }
}
