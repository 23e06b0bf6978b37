/*
 * Dagger provider for SharedPrefKeyValueStorage.Factory. get asks the context provider for a
 * Context on every call and builds a new factory from it, so nothing is cached here.
 */
package com.norbetra.android.infra.base.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class SharedPrefKeyValueStorage_Factory_Factory implements Factory<SharedPrefKeyValueStorage.Factory> {
  private final Provider<Context> contextProvider;

  public SharedPrefKeyValueStorage_Factory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefKeyValueStorage.Factory get() {
    return newInstance(contextProvider.get());
  }

  public static SharedPrefKeyValueStorage_Factory_Factory create(Provider<Context> contextProvider) {
    return new SharedPrefKeyValueStorage_Factory_Factory(contextProvider);
  }

  // Static entry point that builds the factory directly from a Context; get uses it too.
  public static SharedPrefKeyValueStorage.Factory newInstance(Context context) {
    return new SharedPrefKeyValueStorage.Factory(context);
  }
}
