/*
 * Supplies the Otto Bus from CoreProvidesModule.INSTANCE.provideEventBus$driver on each get, with
 * no caching here. DaggerCoreComponent wraps this factory in DoubleCheck so that a single bus is
 * shared.
 */
package com.norbetra.android.core.di;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreProvidesModule_ProvideEventBus$core_releaseFactory implements Factory<Bus> {
  @Override
  public Bus get() {
    return provideEventBus$driver();
  }

  public static CoreProvidesModule_ProvideEventBus$core_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Bus provideEventBus$driver() {
    // A null bus from the module fails here with NullPointerException instead of reaching the code
    // that posts events.
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.provideEventBus$driver());
  }

  private static final class InstanceHolder {
    private static final CoreProvidesModule_ProvideEventBus$core_releaseFactory INSTANCE = new CoreProvidesModule_ProvideEventBus$core_releaseFactory();
  }
}
