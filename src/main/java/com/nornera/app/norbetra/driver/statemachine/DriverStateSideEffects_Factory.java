/*
 * Builds DriverStateSideEffects objects for Dagger from seven injected providers. The constructor
 * and create only store the providers, so nothing is resolved until get() runs. get() then pulls
 * one value from each provider and hands them to newInstance. newInstance can also be called
 * directly with dependencies that are already resolved, which skips the providers entirely.
 */
package com.nornera.app.norbetra.driver.statemachine;

import com.nornera.app.norbetra.driver.location.SendLocationsUseCase;
import com.nornera.app.norbetra.driver.model.DrvConfigClient;
import com.nornera.app.norbetra.driver.mqtt.DriverMqttHandler;
import com.norbetra.android.basedrv.utils.MoveAppToForegroundUseCase;
import com.norbetra.android.drv.base.repository.ShowInquiryScreenDataHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DriverStateSideEffects_Factory implements Factory<DriverStateSideEffects> {
  private final Provider<DriverStateRepository> repositoryProvider;

  private final Provider<DriverMqttHandler> mqttHandlerProvider;

  private final Provider<ShowInquiryScreenDataHolder> showInquiryScreenDataHolderProvider;

  private final Provider<DrvConfigClient> configClientProvider;

  private final Provider<SendLocationsUseCase> sendLocationsUseCaseProvider;

  private final Provider<MoveAppToForegroundUseCase> moveAppToForegroundUseCaseProvider;

  private final Provider<CoroutineScope> scopeProvider;

  /**
   * Stores the providers without calling them, so building the factory never constructs any
   * dependency; this parameter order is the order in which get() later passes the values on.
   */
  public DriverStateSideEffects_Factory(Provider<DriverStateRepository> repositoryProvider,
      Provider<DriverMqttHandler> mqttHandlerProvider,
      Provider<ShowInquiryScreenDataHolder> showInquiryScreenDataHolderProvider,
      Provider<DrvConfigClient> configClientProvider,
      Provider<SendLocationsUseCase> sendLocationsUseCaseProvider,
      Provider<MoveAppToForegroundUseCase> moveAppToForegroundUseCaseProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mqttHandlerProvider = mqttHandlerProvider;
    this.showInquiryScreenDataHolderProvider = showInquiryScreenDataHolderProvider;
    this.configClientProvider = configClientProvider;
    this.sendLocationsUseCaseProvider = sendLocationsUseCaseProvider;
    this.moveAppToForegroundUseCaseProvider = moveAppToForegroundUseCaseProvider;
    this.scopeProvider = scopeProvider;
  }

  /**
   * Resolves all seven providers in declaration order on every call and builds a fresh
   * DriverStateSideEffects; nothing is cached here, so whether one instance is shared depends on
   * how the providers and the binding are scoped.
   */
  @Override
  public DriverStateSideEffects get() {
    return newInstance(repositoryProvider.get(), mqttHandlerProvider.get(), showInquiryScreenDataHolderProvider.get(), configClientProvider.get(), sendLocationsUseCaseProvider.get(), moveAppToForegroundUseCaseProvider.get(), scopeProvider.get());
  }

  /**
   * Same as the constructor; each call returns a new factory around the given providers.
   */
  public static DriverStateSideEffects_Factory create(
      Provider<DriverStateRepository> repositoryProvider,
      Provider<DriverMqttHandler> mqttHandlerProvider,
      Provider<ShowInquiryScreenDataHolder> showInquiryScreenDataHolderProvider,
      Provider<DrvConfigClient> configClientProvider,
      Provider<SendLocationsUseCase> sendLocationsUseCaseProvider,
      Provider<MoveAppToForegroundUseCase> moveAppToForegroundUseCaseProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new DriverStateSideEffects_Factory(repositoryProvider, mqttHandlerProvider, showInquiryScreenDataHolderProvider, configClientProvider, sendLocationsUseCaseProvider, moveAppToForegroundUseCaseProvider, scopeProvider);
  }

  /**
   * Passes the values positionally to the DriverStateSideEffects constructor with no checks, nulls
   * included, so the argument order must match that constructor.
   */
  public static DriverStateSideEffects newInstance(DriverStateRepository repository,
      DriverMqttHandler mqttHandler, ShowInquiryScreenDataHolder showInquiryScreenDataHolder,
      DrvConfigClient configClient, SendLocationsUseCase sendLocationsUseCase,
      MoveAppToForegroundUseCase moveAppToForegroundUseCase, CoroutineScope scope) {
    return new DriverStateSideEffects(repository, mqttHandler, showInquiryScreenDataHolder, configClient, sendLocationsUseCase, moveAppToForegroundUseCase, scope);
  }
}
