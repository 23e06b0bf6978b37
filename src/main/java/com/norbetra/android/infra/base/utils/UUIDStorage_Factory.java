/*
 * Dagger provider for UUIDStorage. Every get call makes a new instance with a freshly obtained
 * Context, and those instances share the stored id only through the device_uuid preferences.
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
public final class UUIDStorage_Factory implements Factory<UUIDStorage> {
  private final Provider<Context> contextProvider;

  public UUIDStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UUIDStorage get() {
    return newInstance(contextProvider.get());
  }

  public static UUIDStorage_Factory create(Provider<Context> contextProvider) {
    return new UUIDStorage_Factory(contextProvider);
  }

  public static UUIDStorage newInstance(Context context) {
    return new UUIDStorage(context);
  }
}
