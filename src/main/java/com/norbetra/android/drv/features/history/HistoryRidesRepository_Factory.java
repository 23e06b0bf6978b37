/*
 * Supplies HistoryRidesRepository instances, which need no dependencies: create() returns a single
 * shared factory, and get() constructs a new repository on every call.
 */
package com.norbetra.android.drv.features.history;

import dagger.internal.Factory;

public final class HistoryRidesRepository_Factory implements Factory<HistoryRidesRepository> {
  @Override
  public HistoryRidesRepository get() {
    return newInstance();
  }

  public static HistoryRidesRepository_Factory create() {
    // Any sharing is added by the caller; DaggerHistoryRidesComponent wraps this factory in
    // DoubleCheck so it hands out one repository.
    return InstanceHolder.INSTANCE;
  }

  public static HistoryRidesRepository newInstance() {
    return new HistoryRidesRepository();
  }

  private static final class InstanceHolder {
    private static final HistoryRidesRepository_Factory INSTANCE = new HistoryRidesRepository_Factory();
  }
}
