/*
 * Creates EoSContainerDataHolder objects, which need no dependencies.
 */
package com.norbetra.android.drv.handover;

import dagger.internal.Factory;

public final class EoSContainerDataHolder_Factory implements Factory<EoSContainerDataHolder> {
  @Override
  public EoSContainerDataHolder get() {
    return newInstance();
  }

  public static EoSContainerDataHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EoSContainerDataHolder newInstance() {
    return new EoSContainerDataHolder();
  }

  /**
   * The JVM initialises this holder class on first use of create, so one factory instance is
   * shared, yet each get still returns a new data holder.
   */
  private static final class InstanceHolder {
    private static final EoSContainerDataHolder_Factory INSTANCE = new EoSContainerDataHolder_Factory();
  }
}
