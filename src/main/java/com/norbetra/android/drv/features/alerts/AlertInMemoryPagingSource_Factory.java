/*
 * Supplies AlertInMemoryPagingSource objects that need no dependencies; one shared factory object
 * serves every caller, and each get call builds a new source.
 */
package com.norbetra.android.drv.features.alerts;

import dagger.internal.Factory;

public final class AlertInMemoryPagingSource_Factory implements Factory<AlertInMemoryPagingSource> {
  @Override
  public AlertInMemoryPagingSource get() {
    return newInstance();
  }

  public static AlertInMemoryPagingSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlertInMemoryPagingSource newInstance() {
    return new AlertInMemoryPagingSource();
  }

  /**
   * Class-loading rules create INSTANCE lazily, on the first create call, without any locking.
   */
  private static final class InstanceHolder {
    private static final AlertInMemoryPagingSource_Factory INSTANCE = new AlertInMemoryPagingSource_Factory();
  }
}
