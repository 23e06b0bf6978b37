/*
 * Supplies DriverActivityEventBus instances, which take no dependencies. create returns one shared
 * factory held in InstanceHolder, while get and newInstance construct a new bus on every call.
 */
package com.nornera.app.norbetra.driver.activity;

import dagger.internal.Factory;

public final class DriverActivityEventBus_Factory implements Factory<DriverActivityEventBus> {
  @Override
  public DriverActivityEventBus get() {
    return newInstance();
  }

  public static DriverActivityEventBus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DriverActivityEventBus newInstance() {
    return new DriverActivityEventBus();
  }

  /**
   * The JVM initializes this holder once, on first access from create(), and that creates the
   * single factory instance.
   */
  private static final class InstanceHolder {
    private static final DriverActivityEventBus_Factory INSTANCE = new DriverActivityEventBus_Factory();
  }
}
