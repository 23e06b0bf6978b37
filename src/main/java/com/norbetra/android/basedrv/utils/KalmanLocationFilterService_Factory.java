/*
 * Makes a new KalmanLocationFilterService on every get, since the service takes no arguments.
 * create always returns one shared factory, held in the nested InstanceHolder class, so the
 * factory is built only when create first runs.
 */
package com.norbetra.android.basedrv.utils;

import dagger.internal.Factory;

public final class KalmanLocationFilterService_Factory implements Factory<KalmanLocationFilterService> {
  @Override
  public KalmanLocationFilterService get() {
    return newInstance();
  }

  public static KalmanLocationFilterService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KalmanLocationFilterService newInstance() {
    return new KalmanLocationFilterService();
  }

  private static final class InstanceHolder {
    private static final KalmanLocationFilterService_Factory INSTANCE = new KalmanLocationFilterService_Factory();
  }
}
