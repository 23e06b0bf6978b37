/*
 * Supplies a Navigator from DriverModule.INSTANCE; the module method takes no inputs, so one
 * shared factory instance serves every caller.
 */
package com.nornera.app.norbetra.driver.injection;

import com.norbetra.android.core.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DriverModule_ProvideNavigatorFactory implements Factory<Navigator> {
  @Override
  public Navigator get() {
    return provideNavigator();
  }

  public static DriverModule_ProvideNavigatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Navigator provideNavigator() {
    return Preconditions.checkNotNullFromProvides(DriverModule.INSTANCE.provideNavigator());
  }

  /**
   * The holder class is initialised on the first create() call, and JVM class initialisation
   * creates the single factory exactly once even when first calls arrive concurrently.
   */
  private static final class InstanceHolder {
    private static final DriverModule_ProvideNavigatorFactory INSTANCE = new DriverModule_ProvideNavigatorFactory();
  }
}
