/*
 * Supplies the handover coroutine scope by delegating to HandoverModule. A single shared factory
 * instance is reused, and each get() calls the module again, so any caching comes from the
 * component's DoubleCheck wrapper.
 */
package com.norbetra.android.drv.handover.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class HandoverModule_ProvideComponentCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideComponentCoroutineScope();
  }

  public static HandoverModule_ProvideComponentCoroutineScopeFactory create() {
    // Lazy holder idiom: the shared instance is created when InstanceHolder is first loaded, and
    // every later call returns it.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideComponentCoroutineScope() {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(HandoverModule.INSTANCE.provideComponentCoroutineScope());
  }

  private static final class InstanceHolder {
    private static final HandoverModule_ProvideComponentCoroutineScopeFactory INSTANCE = new HandoverModule_ProvideComponentCoroutineScopeFactory();
  }
}
