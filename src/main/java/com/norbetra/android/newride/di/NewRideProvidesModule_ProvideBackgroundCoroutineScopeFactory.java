/*
 * Supplies a CoroutineScope by calling provideBackgroundCoroutineScope on the
 * NewRideProvidesModule singleton and throwing if that call returns null. The factory takes no
 * inputs, so create always returns one shared factory object.
 */
package com.norbetra.android.newride.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class NewRideProvidesModule_ProvideBackgroundCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    // Nothing is cached here: each get calls the module method again.
    return provideBackgroundCoroutineScope();
  }

  public static NewRideProvidesModule_ProvideBackgroundCoroutineScopeFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideBackgroundCoroutineScope() {
    return Preconditions.checkNotNullFromProvides(NewRideProvidesModule.INSTANCE.provideBackgroundCoroutineScope());
  }

  /**
   * The JVM initializes this holder class once, on its first access from create, so the shared
   * factory is built only when first needed.
   */
  private static final class InstanceHolder {
    private static final NewRideProvidesModule_ProvideBackgroundCoroutineScopeFactory INSTANCE = new NewRideProvidesModule_ProvideBackgroundCoroutineScopeFactory();
  }
}
