/*
 * Builds a RegistrationTokenRepository from a KeyValueStorage.Factory read from the given
 * provider. newInstance does the same from a factory already in hand.
 */
package com.norbetra.android.drv.login;

import com.norbetra.android.infra.core.utils.KeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationTokenRepository_Factory implements Factory<RegistrationTokenRepository> {
  private final Provider<KeyValueStorage.Factory> keyValueStorageFactoryProvider;

  public RegistrationTokenRepository_Factory(
      Provider<KeyValueStorage.Factory> keyValueStorageFactoryProvider) {
    this.keyValueStorageFactoryProvider = keyValueStorageFactoryProvider;
  }

  @Override
  public RegistrationTokenRepository get() {
    // Each call makes a new repository and asks for the storage factory again. The component wraps
    // this factory in DoubleCheck, so each component has only one repository and fetches the
    // storage factory once for it.
    return newInstance(keyValueStorageFactoryProvider.get());
  }

  public static RegistrationTokenRepository_Factory create(
      Provider<KeyValueStorage.Factory> keyValueStorageFactoryProvider) {
    return new RegistrationTokenRepository_Factory(keyValueStorageFactoryProvider);
  }

  public static RegistrationTokenRepository newInstance(KeyValueStorage.Factory keyValueStorageFactory) {
    return new RegistrationTokenRepository(keyValueStorageFactory);
  }
}
