/*
 * Supplies the BottomSheetWrapper from ContainerModule.INSTANCE; the factory has no dependencies
 * or state, so one instance serves every caller.
 */
package com.norbetra.android.newride.main;

import com.norbetra.android.core.navigation.BottomSheetWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContainerModule_ProvideBottomSheetWrapperFactory implements Factory<BottomSheetWrapper> {
  @Override
  public BottomSheetWrapper get() {
    return provideBottomSheetWrapper();
  }

  public static ContainerModule_ProvideBottomSheetWrapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BottomSheetWrapper provideBottomSheetWrapper() {
    return Preconditions.checkNotNullFromProvides(ContainerModule.INSTANCE.provideBottomSheetWrapper());
  }

  /**
   * The holder class is set up only when create() first touches INSTANCE, and the JVM runs that
   * setup once, even across threads.
   */
  private static final class InstanceHolder {
    private static final ContainerModule_ProvideBottomSheetWrapperFactory INSTANCE = new ContainerModule_ProvideBottomSheetWrapperFactory();
  }
}
