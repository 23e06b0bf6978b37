/*
 * Supplies a BasicMapController from DriverModule.INSTANCE.provideBasicMapController(), which
 * needs no inputs, so one stateless factory serves all callers.
 */
package com.nornera.app.norbetra.driver.injection;

import com.norbetra.android.base.map.BasicMapController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DriverModule_ProvideBasicMapControllerFactory implements Factory<BasicMapController> {
  @Override
  public BasicMapController get() {
    return provideBasicMapController();
  }

  public static DriverModule_ProvideBasicMapControllerFactory create() {
    // Always returns the same shared factory instead of building a new one.
    return InstanceHolder.INSTANCE;
  }

  public static BasicMapController provideBasicMapController() {
    // A null controller from the module causes checkNotNullFromProvides to throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(DriverModule.INSTANCE.provideBasicMapController());
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, only once, on first use.
   */
  private static final class InstanceHolder {
    private static final DriverModule_ProvideBasicMapControllerFactory INSTANCE = new DriverModule_ProvideBasicMapControllerFactory();
  }
}
