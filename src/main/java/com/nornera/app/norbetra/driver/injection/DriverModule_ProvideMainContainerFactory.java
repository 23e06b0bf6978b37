/*
 * Supplies the MainNavigator from DriverModule.INSTANCE.provideMainContainer(), which needs no
 * inputs, so one stateless factory instance is shared by all callers.
 */
package com.nornera.app.norbetra.driver.injection;

import com.norbetra.android.core.navigation.MainNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DriverModule_ProvideMainContainerFactory implements Factory<MainNavigator> {
  @Override
  public MainNavigator get() {
    return provideMainContainer();
  }

  public static DriverModule_ProvideMainContainerFactory create() {
    // Returns the holder's single instance rather than creating a factory per call.
    return InstanceHolder.INSTANCE;
  }

  public static MainNavigator provideMainContainer() {
    // A null navigator from the module makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(DriverModule.INSTANCE.provideMainContainer());
  }

  /**
   * The JVM initializes this holder, and INSTANCE with it, once on first use.
   */
  private static final class InstanceHolder {
    private static final DriverModule_ProvideMainContainerFactory INSTANCE = new DriverModule_ProvideMainContainerFactory();
  }
}
