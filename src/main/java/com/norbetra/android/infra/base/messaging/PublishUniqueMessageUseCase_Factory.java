/*
 * Implements Dagger's Factory for PublishUniqueMessageUseCase. It holds providers for a
 * KeyValueStorage.Factory and a CoroutineScope and reads both each time get builds an instance.
 */
package com.norbetra.android.infra.base.messaging;

import com.norbetra.android.infra.core.utils.KeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class PublishUniqueMessageUseCase_Factory implements Factory<PublishUniqueMessageUseCase> {
  // Held as a Provider, so the storage factory is resolved only when get runs.
  private final Provider<KeyValueStorage.Factory> keyValueStorageFactoryProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public PublishUniqueMessageUseCase_Factory(
      Provider<KeyValueStorage.Factory> keyValueStorageFactoryProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.keyValueStorageFactoryProvider = keyValueStorageFactoryProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public PublishUniqueMessageUseCase get() {
    // Each call constructs a new PublishUniqueMessageUseCase, passing the two provider values in
    // constructor order.
    return newInstance(keyValueStorageFactoryProvider.get(), scopeProvider.get());
  }

  public static PublishUniqueMessageUseCase_Factory create(
      Provider<KeyValueStorage.Factory> keyValueStorageFactoryProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new PublishUniqueMessageUseCase_Factory(keyValueStorageFactoryProvider, scopeProvider);
  }

  // Lets a caller that already holds both dependencies build the use case without going through
  // providers.
  public static PublishUniqueMessageUseCase newInstance(
      KeyValueStorage.Factory keyValueStorageFactory, CoroutineScope scope) {
    return new PublishUniqueMessageUseCase(keyValueStorageFactory, scope);
  }
}
