/*
 * Supplies the application CoroutineScope from DriverModule.INSTANCE.provideAppScope(), which
 * takes no inputs, so the factory holds no state.
 */
package com.nornera.app.norbetra.driver.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class DriverModule_ProvideAppScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideAppScope();
  }

  public static DriverModule_ProvideAppScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideAppScope() {
    // A null scope from the module makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(DriverModule.INSTANCE.provideAppScope());
  }

  /**
   * Holder class: the JVM creates INSTANCE once, on the first create() call, and all callers share
   * that stateless factory.
   */
  private static final class InstanceHolder {
    private static final DriverModule_ProvideAppScopeFactory INSTANCE = new DriverModule_ProvideAppScopeFactory();
  }
}
