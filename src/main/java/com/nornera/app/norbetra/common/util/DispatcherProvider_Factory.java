/*
 * Hands Dagger a new DispatcherProvider on each get. The factory needs no inputs, so create
 * returns one shared instance, which the nested holder class creates lazily.
 */
package com.nornera.app.norbetra.common.util;

import dagger.internal.Factory;

public final class DispatcherProvider_Factory implements Factory<DispatcherProvider> {
  @Override
  public DispatcherProvider get() {
    return newInstance();
  }

  public static DispatcherProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DispatcherProvider newInstance() {
    return new DispatcherProvider();
  }

  private static final class InstanceHolder {
    private static final DispatcherProvider_Factory INSTANCE = new DispatcherProvider_Factory();
  }
}
