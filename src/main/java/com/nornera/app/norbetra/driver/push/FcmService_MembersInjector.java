/*
 * Sets eight fields on an existing FcmService: handler, preferences holder, driver,
 * notification-registration API, API processor, coroutine scope, message-processing use case and
 * driver callbacks. injectMembers calls one static setter per field in a fixed order and fetches
 * each value from its provider at that moment. The static setters can also be called one at a
 * time. The service is not constructed here, so injectMembers must run on an instance before its
 * code reads these fields.
 */
package com.nornera.app.norbetra.driver.push;

import android.os.Handler;

import com.nornera.app.norbetra.driver.DriverPreferencer;
import com.nornera.app.norbetra.driver.model.Driver;
import com.nornera.app.norbetra.driver.server.DriverCallbacks;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.drv_open_api.apis.NotificationRegistrationControllerApi;
import com.norbetra.android.infra.base.messaging.ProcessMessageUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class FcmService_MembersInjector implements MembersInjector<FcmService> {
  /**
   * Each field holds a provider rather than a value, so one injector can serve several service
   * instances and obtain fresh values at injection time.
   */
  private final Provider<Handler> handlerProvider;

  private final Provider<DriverPreferencer> preferencerProvider;

  private final Provider<Driver> driverProvider;

  private final Provider<NotificationRegistrationControllerApi> apiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<ProcessMessageUseCase> processMessageUseCaseProvider;

  private final Provider<DriverCallbacks> driverCallbacksProvider;

  public FcmService_MembersInjector(Provider<Handler> handlerProvider,
      Provider<DriverPreferencer> preferencerProvider, Provider<Driver> driverProvider,
      Provider<NotificationRegistrationControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider, Provider<CoroutineScope> appScopeProvider,
      Provider<ProcessMessageUseCase> processMessageUseCaseProvider,
      Provider<DriverCallbacks> driverCallbacksProvider) {
    this.handlerProvider = handlerProvider;
    this.preferencerProvider = preferencerProvider;
    this.driverProvider = driverProvider;
    this.apiProvider = apiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.appScopeProvider = appScopeProvider;
    this.processMessageUseCaseProvider = processMessageUseCaseProvider;
    this.driverCallbacksProvider = driverCallbacksProvider;
  }

  public static MembersInjector<FcmService> create(Provider<Handler> handlerProvider,
      Provider<DriverPreferencer> preferencerProvider, Provider<Driver> driverProvider,
      Provider<NotificationRegistrationControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider, Provider<CoroutineScope> appScopeProvider,
      Provider<ProcessMessageUseCase> processMessageUseCaseProvider,
      Provider<DriverCallbacks> driverCallbacksProvider) {
    return new FcmService_MembersInjector(handlerProvider, preferencerProvider, driverProvider, apiProvider, apiProcessorProvider, appScopeProvider, processMessageUseCaseProvider, driverCallbacksProvider);
  }

  @Override
  public void injectMembers(FcmService instance) {
    // Every setter is an independent assignment, so no field depends on another being set first. A
    // provider that throws stops the sequence and leaves the later fields unset.
    injectHandler(instance, handlerProvider.get());
    injectPreferencer(instance, preferencerProvider.get());
    injectDriver(instance, driverProvider.get());
    injectApi(instance, apiProvider.get());
    injectApiProcessor(instance, apiProcessorProvider.get());
    // The coroutine scope is handed in from outside; nothing here creates or cancels it.
    injectAppScope(instance, appScopeProvider.get());
    injectProcessMessageUseCase(instance, processMessageUseCaseProvider.get());
    injectDriverCallbacks(instance, driverCallbacksProvider.get());
  }

  /**
   * Each static setter assigns directly to a non-private FcmService field with no null check, so
   * passing null leaves that field null.
   */
  public static void injectHandler(FcmService instance, Handler handler) {
    instance.handler = handler;
  }

  public static void injectPreferencer(FcmService instance, DriverPreferencer preferencer) {
    instance.preferencer = preferencer;
  }

  public static void injectDriver(FcmService instance, Driver driver) {
    instance.driver = driver;
  }

  public static void injectApi(FcmService instance,
      NotificationRegistrationControllerApi api) {
    instance.api = api;
  }

  public static void injectApiProcessor(FcmService instance, ApiProcessor apiProcessor) {
    instance.apiProcessor = apiProcessor;
  }

  public static void injectAppScope(FcmService instance, CoroutineScope appScope) {
    instance.appScope = appScope;
  }

  public static void injectProcessMessageUseCase(FcmService instance,
      ProcessMessageUseCase processMessageUseCase) {
    instance.processMessageUseCase = processMessageUseCase;
  }

  public static void injectDriverCallbacks(FcmService instance, DriverCallbacks driverCallbacks) {
    // This is the same DriverCallbacks type that DriverCallbacks_Factory builds, so the service
    // receives whatever instance that binding yields.
    instance.driverCallbacks = driverCallbacks;
  }
}
