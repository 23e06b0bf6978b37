/*
 * Makes a new ProgressCounter on each get. create returns one lazily built factory, which can be
 * shared because the factory holds no state.
 */
package com.norbetra.android.core;

import dagger.internal.Factory;

public final class ProgressCounter_Factory implements Factory<ProgressCounter> {
  @Override
  public ProgressCounter get() {
    return newInstance();
  }

  public static ProgressCounter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProgressCounter newInstance() {
    return new ProgressCounter();
  }

  private static final class InstanceHolder {
    private static final ProgressCounter_Factory INSTANCE = new ProgressCounter_Factory();
  }
}
