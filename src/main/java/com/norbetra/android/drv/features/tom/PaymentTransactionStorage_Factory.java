/*
 * Builds a PaymentTransactionStorage from a KeyValueStorage.Factory and a Jackson ObjectMapper,
 * both fetched from providers when get runs. No instance is kept here, so each get yields a new
 * storage object. DaggerTomComponent wraps this factory in DoubleCheck so that the recorder, the
 * TomV2 instances and getStorage all see one storage.
 */
package com.norbetra.android.drv.features.tom;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.norbetra.android.infra.core.utils.KeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class PaymentTransactionStorage_Factory implements Factory<PaymentTransactionStorage> {
  private final Provider<KeyValueStorage.Factory> keyValueStorageFactoryProvider;

  private final Provider<ObjectMapper> jacksonProvider;

  public PaymentTransactionStorage_Factory(
      Provider<KeyValueStorage.Factory> keyValueStorageFactoryProvider,
      Provider<ObjectMapper> jacksonProvider) {
    this.keyValueStorageFactoryProvider = keyValueStorageFactoryProvider;
    this.jacksonProvider = jacksonProvider;
  }

  @Override
  public PaymentTransactionStorage get() {
    return newInstance(keyValueStorageFactoryProvider.get(), jacksonProvider.get());
  }

  public static PaymentTransactionStorage_Factory create(
      Provider<KeyValueStorage.Factory> keyValueStorageFactoryProvider,
      Provider<ObjectMapper> jacksonProvider) {
    return new PaymentTransactionStorage_Factory(keyValueStorageFactoryProvider, jacksonProvider);
  }

  public static PaymentTransactionStorage newInstance(
      KeyValueStorage.Factory keyValueStorageFactory, ObjectMapper jackson) {
    // Passes the two objects straight to the constructor, so a storage can be built without any
    // providers.
    return new PaymentTransactionStorage(keyValueStorageFactory, jackson);
  }
}
