/*
 * Makes OutputFlow objects with its no-argument constructor. Each get returns a new object, while
 * create always returns the one shared factory.
 */
package com.norbetra.android.newride.di;

import dagger.internal.Factory;

public final class OutputFlow_Factory implements Factory<OutputFlow> {
  @Override
  public OutputFlow get() {
    return newInstance();
  }

  public static OutputFlow_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OutputFlow newInstance() {
    return new OutputFlow();
  }

  private static final class InstanceHolder {
    private static final OutputFlow_Factory INSTANCE = new OutputFlow_Factory();
  }
}
