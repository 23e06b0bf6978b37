/*
 * Supplies the end-of-ride CoroutineScope from EndOfRideModule.INSTANCE through one stateless,
 * shared factory.
 */
package com.norbetra.android.drv.end_of_ride;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EndOfRideModule_ProvideComponentScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideComponentScope();
  }

  // Returns the single shared factory, created lazily when InstanceHolder is first loaded.
  public static EndOfRideModule_ProvideComponentScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideComponentScope() {
    // Calls the module on every use and throws on a null result; DaggerEndOfRideComponent's
    // DoubleCheck wrapper keeps one scope per component.
    return Preconditions.checkNotNullFromProvides(EndOfRideModule.INSTANCE.provideComponentScope());
  }

  private static final class InstanceHolder {
    private static final EndOfRideModule_ProvideComponentScopeFactory INSTANCE = new EndOfRideModule_ProvideComponentScopeFactory();
  }
}
