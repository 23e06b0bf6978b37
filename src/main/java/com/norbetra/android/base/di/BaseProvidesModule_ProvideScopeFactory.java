/*
 * Dagger factory for the CoroutineScope from BaseProvidesModule.provideScope, which needs no
 * inputs. Having no state, the factory is shared: create() returns one instance.
 */
package com.norbetra.android.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class BaseProvidesModule_ProvideScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideScope();
  }

  public static BaseProvidesModule_ProvideScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideScope() {
    return Preconditions.checkNotNullFromProvides(BaseProvidesModule.INSTANCE.provideScope());
  }

  /**
   * The holder class is initialised on first use of create(). JVM class initialisation therefore
   * makes that single instance lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final BaseProvidesModule_ProvideScopeFactory INSTANCE = new BaseProvidesModule_ProvideScopeFactory();
  }
}
