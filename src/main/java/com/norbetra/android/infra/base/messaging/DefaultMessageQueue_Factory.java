/*
 * Implements Dagger's Factory for DefaultMessageQueue. It holds one Provider per constructor
 * dependency; on each get it asks every provider for a value and passes the values to the
 * constructor in declaration order. The static create and newInstance split these steps: a
 * component can build the factory once and call get repeatedly, or construct an instance directly
 * from values it already has.
 */
package com.norbetra.android.infra.base.messaging;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.norbetra.android.infra.core.time.ServerTime;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class DefaultMessageQueue_Factory implements Factory<DefaultMessageQueue> {
  // Providers are stored rather than values, so each get reads its dependencies at call time, and
  // each binding's scoping decides whether those are new objects.
  private final Provider<PublishUniqueMessageUseCase> publishUniqueMessageUseCaseProvider;

  private final Provider<ObjectMapper> jacksonProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<MessagingConfiguration> configurationProvider;

  public DefaultMessageQueue_Factory(
      Provider<PublishUniqueMessageUseCase> publishUniqueMessageUseCaseProvider,
      Provider<ObjectMapper> jacksonProvider, Provider<CoroutineScope> scopeProvider,
      Provider<ServerTime> serverTimeProvider,
      Provider<MessagingConfiguration> configurationProvider) {
    this.publishUniqueMessageUseCaseProvider = publishUniqueMessageUseCaseProvider;
    this.jacksonProvider = jacksonProvider;
    this.scopeProvider = scopeProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public DefaultMessageQueue get() {
    // Each call constructs a new DefaultMessageQueue with its own empty subscriber list.
    return newInstance(publishUniqueMessageUseCaseProvider.get(), jacksonProvider.get(), scopeProvider.get(), serverTimeProvider.get(), configurationProvider.get());
  }

  public static DefaultMessageQueue_Factory create(
      Provider<PublishUniqueMessageUseCase> publishUniqueMessageUseCaseProvider,
      Provider<ObjectMapper> jacksonProvider, Provider<CoroutineScope> scopeProvider,
      Provider<ServerTime> serverTimeProvider,
      Provider<MessagingConfiguration> configurationProvider) {
    return new DefaultMessageQueue_Factory(publishUniqueMessageUseCaseProvider, jacksonProvider, scopeProvider, serverTimeProvider, configurationProvider);
  }

  public static DefaultMessageQueue newInstance(
      PublishUniqueMessageUseCase publishUniqueMessageUseCase, ObjectMapper jackson,
      CoroutineScope scope, ServerTime serverTime, MessagingConfiguration configuration) {
    // Arguments are passed by position, so this order must match the Kotlin constructor's
    // parameter order.
    return new DefaultMessageQueue(publishUniqueMessageUseCase, jackson, scope, serverTime, configuration);
  }
}
