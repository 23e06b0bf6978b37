/*
 * Supplies the CoroutineContext that CoreProvidesModule.INSTANCE returns from
 * provideDispatcher$driver. get delegates to the static method and adds no caching, so whether the
 * same context comes back each time depends on the module. create returns one shared factory.
 */
package com.norbetra.android.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

public final class CoreProvidesModule_ProvideDispatcher$core_releaseFactory implements Factory<CoroutineContext> {
  @Override
  public CoroutineContext get() {
    return provideDispatcher$driver();
  }

  public static CoreProvidesModule_ProvideDispatcher$core_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineContext provideDispatcher$driver() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no
    // caller ever receives a null context.
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.provideDispatcher$driver());
  }

  private static final class InstanceHolder {
    private static final CoreProvidesModule_ProvideDispatcher$core_releaseFactory INSTANCE = new CoreProvidesModule_ProvideDispatcher$core_releaseFactory();
  }
}
