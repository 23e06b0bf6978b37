/*
 * Supplies UnsuccessfulDeliveryDialogStateHolder objects through Dagger's Factory interface. The
 * holder takes no dependencies, so create always returns one shared factory.
 */
package com.nornera.app.norbetra.driver.endofride.delivery;

import dagger.internal.Factory;

public final class UnsuccessfulDeliveryDialogStateHolder_Factory implements Factory<UnsuccessfulDeliveryDialogStateHolder> {
  @Override
  public UnsuccessfulDeliveryDialogStateHolder get() {
    // Builds a new holder on each call; this factory keeps no instance.
    return newInstance();
  }

  public static UnsuccessfulDeliveryDialogStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnsuccessfulDeliveryDialogStateHolder newInstance() {
    return new UnsuccessfulDeliveryDialogStateHolder();
  }

  /**
   * The JVM creates INSTANCE when this class is first touched, which is the first create() call,
   * and needs no explicit locking.
   */
  private static final class InstanceHolder {
    private static final UnsuccessfulDeliveryDialogStateHolder_Factory INSTANCE = new UnsuccessfulDeliveryDialogStateHolder_Factory();
  }
}
