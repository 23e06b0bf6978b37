package com.norbetra.android.core.di;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreProvidesModule_ProvideEventBus$core_releaseFactory implements Factory<Bus> {
  @Override
  public Bus get() {
    return provideEventBus$core_release();
  }

  public static CoreProvidesModule_ProvideEventBus$core_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Asks the module on every call. A single bus exists only because DaggerCoreComponent wraps this
   * factory in DoubleCheck.
   */
  public static Bus provideEventBus$core_release() {
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.provideEventBus$core_release());
  }

  private static final class InstanceHolder {
    private static final CoreProvidesModule_ProvideEventBus$core_releaseFactory INSTANCE = new CoreProvidesModule_ProvideEventBus$core_releaseFactory();
  }
}
