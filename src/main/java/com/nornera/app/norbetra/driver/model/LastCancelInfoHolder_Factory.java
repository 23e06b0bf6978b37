/*
 * Supplies LastCancelInfoHolder objects, which need no dependencies at all.
 */
package com.nornera.app.norbetra.driver.model;

import dagger.internal.Factory;

public final class LastCancelInfoHolder_Factory implements Factory<LastCancelInfoHolder> {
  @Override
  public LastCancelInfoHolder get() {
    return newInstance();
  }

  /**
   * Returns one shared factory, created lazily when the holder class is first loaded; get() still
   * constructs a fresh LastCancelInfoHolder every time.
   */
  public static LastCancelInfoHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LastCancelInfoHolder newInstance() {
    return new LastCancelInfoHolder();
  }

  private static final class InstanceHolder {
    private static final LastCancelInfoHolder_Factory INSTANCE = new LastCancelInfoHolder_Factory();
  }
}
