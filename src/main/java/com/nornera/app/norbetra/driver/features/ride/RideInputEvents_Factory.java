/*
 * Supplies RideInputEvents objects through a single shared factory. get builds a new,
 * dependency-free instance on each call.
 */
package com.nornera.app.norbetra.driver.features.ride;

import dagger.internal.Factory;

public final class RideInputEvents_Factory implements Factory<RideInputEvents> {
  @Override
  public RideInputEvents get() {
    return newInstance();
  }

  public static RideInputEvents_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RideInputEvents newInstance() {
    return new RideInputEvents();
  }

  /**
   * The JVM creates INSTANCE lazily on first access to this class, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final RideInputEvents_Factory INSTANCE = new RideInputEvents_Factory();
  }
}
