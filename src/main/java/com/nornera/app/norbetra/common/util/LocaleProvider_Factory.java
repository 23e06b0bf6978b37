/*
 * Supplies Dagger with a new LocaleProvider on each get. The factory has no inputs, so create
 * always returns the single instance that the holder class creates lazily.
 */
package com.nornera.app.norbetra.common.util;

import dagger.internal.Factory;

public final class LocaleProvider_Factory implements Factory<LocaleProvider> {
  @Override
  public LocaleProvider get() {
    return newInstance();
  }

  public static LocaleProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocaleProvider newInstance() {
    return new LocaleProvider();
  }

  private static final class InstanceHolder {
    private static final LocaleProvider_Factory INSTANCE = new LocaleProvider_Factory();
  }
}
