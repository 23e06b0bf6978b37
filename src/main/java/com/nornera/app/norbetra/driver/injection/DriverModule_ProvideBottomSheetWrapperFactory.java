/*
 * Supplies a BottomSheetWrapper from DriverModule.INSTANCE.provideBottomSheetWrapper(), which
 * takes no arguments, so the factory has no fields and one instance is shared.
 */
package com.nornera.app.norbetra.driver.injection;

import com.norbetra.android.core.navigation.BottomSheetWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DriverModule_ProvideBottomSheetWrapperFactory implements Factory<BottomSheetWrapper> {
  @Override
  public BottomSheetWrapper get() {
    return provideBottomSheetWrapper();
  }

  public static DriverModule_ProvideBottomSheetWrapperFactory create() {
    // Returns the single holder instance; no new factory is created per call.
    return InstanceHolder.INSTANCE;
  }

  public static BottomSheetWrapper provideBottomSheetWrapper() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(DriverModule.INSTANCE.provideBottomSheetWrapper());
  }

  /**
   * Class initialization creates INSTANCE once, the first time create() touches this holder.
   */
  private static final class InstanceHolder {
    private static final DriverModule_ProvideBottomSheetWrapperFactory INSTANCE = new DriverModule_ProvideBottomSheetWrapperFactory();
  }
}
