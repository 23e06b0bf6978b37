/*
 * Creates a DriverSettings from the Context provider on every get, with no caching, so two gets
 * give two separate objects. newInstance does the same with a Context passed in directly.
 */
package com.norbetra.android.basedrv.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverSettings_Factory implements Factory<DriverSettings> {
  private final Provider<Context> contextProvider;

  public DriverSettings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DriverSettings get() {
    return newInstance(contextProvider.get());
  }

  public static DriverSettings_Factory create(Provider<Context> contextProvider) {
    return new DriverSettings_Factory(contextProvider);
  }

  public static DriverSettings newInstance(Context context) {
    return new DriverSettings(context);
  }
}
