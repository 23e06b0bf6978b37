/*
 * Supplies DebtInfoDataHolder objects through one stateless factory instance. get() creates a new
 * holder every time, so a shared holder exists only where a caller wraps this factory in a caching
 * provider, as the debt component does.
 */
package com.norbetra.android.drv.debt;

import dagger.internal.Factory;

public final class DebtInfoDataHolder_Factory implements Factory<DebtInfoDataHolder> {
  @Override
  public DebtInfoDataHolder get() {
    return newInstance();
  }

  public static DebtInfoDataHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DebtInfoDataHolder newInstance() {
    return new DebtInfoDataHolder();
  }

  /**
   * The nested holder delays creating the factory until create() first runs, and class
   * initialization guarantees only one is made.
   */
  private static final class InstanceHolder {
    private static final DebtInfoDataHolder_Factory INSTANCE = new DebtInfoDataHolder_Factory();
  }
}
