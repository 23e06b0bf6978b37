/*
 * Supplies GoogleApiAvailabilityProvider to Dagger. There is one shared factory instance, and each
 * get creates a new provider object.
 */
package com.nornera.app.norbetra.common;

import dagger.internal.Factory;

public final class GoogleApiAvailabilityProvider_Factory implements Factory<GoogleApiAvailabilityProvider> {
  @Override
  public GoogleApiAvailabilityProvider get() {
    return newInstance();
  }

  public static GoogleApiAvailabilityProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoogleApiAvailabilityProvider newInstance() {
    return new GoogleApiAvailabilityProvider();
  }

  /**
   * The holder class is loaded only when create first runs, which makes the single instance lazy
   * and thread-safe.
   */
  private static final class InstanceHolder {
    private static final GoogleApiAvailabilityProvider_Factory INSTANCE = new GoogleApiAvailabilityProvider_Factory();
  }
}
