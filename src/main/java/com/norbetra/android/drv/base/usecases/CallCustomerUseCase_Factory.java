/*
 * Builds CallCustomerUseCase instances for Dagger from six providers: the ride controller API, the
 * API processor, a coroutine scope, the app configuration repository, the toast service and an
 * Android Context. The constructor or the static create stores the providers. get() then resolves
 * each one and passes the values to newInstance, which calls the use case constructor. Every get()
 * asks all six providers again, so whether those dependencies are shared is decided by how the
 * providers were built, not by this class.
 */
package com.norbetra.android.drv.base.usecases;

import android.content.Context;

import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.drv.base.repository.AppConfigurationRepository;
import com.norbetra.android.drv_open_api.apis.RideControllerApi;
import com.norbetra.android.infra.core.utils.ToastService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CallCustomerUseCase_Factory implements Factory<CallCustomerUseCase> {
  private final Provider<RideControllerApi> apiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<AppConfigurationRepository> appConfigurationRepositoryProvider;

  private final Provider<ToastService> toastServiceProvider;

  private final Provider<Context> contextProvider;

  public CallCustomerUseCase_Factory(Provider<RideControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<AppConfigurationRepository> appConfigurationRepositoryProvider,
      Provider<ToastService> toastServiceProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.appConfigurationRepositoryProvider = appConfigurationRepositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CallCustomerUseCase get() {
    // Providers are read in constructor-argument order, and a new CallCustomerUseCase is built on
    // every call; any caching has to come from a provider wrapped around this factory.
    return newInstance(apiProvider.get(), apiProcessorProvider.get(), coroutineScopeProvider.get(), appConfigurationRepositoryProvider.get(), toastServiceProvider.get(), contextProvider.get());
  }

  /**
   * Static equivalent of the constructor, used when a component wires this factory.
   */
  public static CallCustomerUseCase_Factory create(Provider<RideControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<AppConfigurationRepository> appConfigurationRepositoryProvider,
      Provider<ToastService> toastServiceProvider, Provider<Context> contextProvider) {
    return new CallCustomerUseCase_Factory(apiProvider, apiProcessorProvider, coroutineScopeProvider, appConfigurationRepositoryProvider, toastServiceProvider, contextProvider);
  }

  /**
   * Lets a caller that already holds all six values build the use case without providers; the
   * argument order must match the CallCustomerUseCase constructor.
   */
  public static CallCustomerUseCase newInstance(RideControllerApi api, ApiProcessor apiProcessor,
      CoroutineScope coroutineScope, AppConfigurationRepository appConfigurationRepository,
      ToastService toastService, Context context) {
    return new CallCustomerUseCase(api, apiProcessor, coroutineScope, appConfigurationRepository, toastService, context);
  }
}
