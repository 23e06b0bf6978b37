/*
 * Supplies NextRideStateDataHolder objects, which need no dependencies, so one stateless factory
 * serves every caller.
 */
package com.nornera.app.norbetra.driver.fragment.workspace.next_ride;

import dagger.internal.Factory;

public final class NextRideStateDataHolder_Factory implements Factory<NextRideStateDataHolder> {
  @Override
  public NextRideStateDataHolder get() {
    // Builds a new holder on every call; this factory caches none.
    return newInstance();
  }

  public static NextRideStateDataHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NextRideStateDataHolder newInstance() {
    return new NextRideStateDataHolder();
  }

  /**
   * The JVM creates INSTANCE on the first create() call, thread-safely through class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final NextRideStateDataHolder_Factory INSTANCE = new NextRideStateDataHolder_Factory();
  }
}
