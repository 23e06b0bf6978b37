/*
 * Supplies a CoroutineScope by calling provideComponentCoroutineScope on the NewRideProvidesModule
 * singleton and throwing if that call returns null. The factory takes no inputs, so create always
 * returns one shared factory object.
 */
package com.norbetra.android.newride.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class NewRideProvidesModule_ProvideComponentCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    // Nothing is cached here: each get goes back to the module method.
    return provideComponentCoroutineScope();
  }

  public static NewRideProvidesModule_ProvideComponentCoroutineScopeFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideComponentCoroutineScope() {
    return Preconditions.checkNotNullFromProvides(NewRideProvidesModule.INSTANCE.provideComponentCoroutineScope());
  }

  /**
   * The JVM initializes this holder class once, on first access from create, so the shared factory
   * is built only when first needed.
   */
  private static final class InstanceHolder {
    private static final NewRideProvidesModule_ProvideComponentCoroutineScopeFactory INSTANCE = new NewRideProvidesModule_ProvideComponentCoroutineScopeFactory();
  }
}
