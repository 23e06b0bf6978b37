/*
 * Supplies HistoryRidesNavigator instances, which need no dependencies: create() returns one
 * shared factory, and each get() builds a new navigator.
 */
package com.norbetra.android.drv.features.history;

import dagger.internal.Factory;

public final class HistoryRidesNavigator_Factory implements Factory<HistoryRidesNavigator> {
  @Override
  public HistoryRidesNavigator get() {
    return newInstance();
  }

  public static HistoryRidesNavigator_Factory create() {
    // The holder class defers building the single factory instance until the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static HistoryRidesNavigator newInstance() {
    return new HistoryRidesNavigator();
  }

  private static final class InstanceHolder {
    private static final HistoryRidesNavigator_Factory INSTANCE = new HistoryRidesNavigator_Factory();
  }
}
