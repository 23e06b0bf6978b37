/*
 * Dagger factory for CurrencyFormatProvider, which has no dependencies. Every create call returns
 * the same factory, while each get() builds a new provider.
 */
package com.norbetra.android.base.utils;

import dagger.internal.Factory;

public final class CurrencyFormatProvider_Factory implements Factory<CurrencyFormatProvider> {
  @Override
  public CurrencyFormatProvider get() {
    return newInstance();
  }

  public static CurrencyFormatProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurrencyFormatProvider newInstance() {
    return new CurrencyFormatProvider();
  }

  /**
   * Loaded on first access, so the shared factory is built only when create is first called.
   */
  private static final class InstanceHolder {
    private static final CurrencyFormatProvider_Factory INSTANCE = new CurrencyFormatProvider_Factory();
  }
}
