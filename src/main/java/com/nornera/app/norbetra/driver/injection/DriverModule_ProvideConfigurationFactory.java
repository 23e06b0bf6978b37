/*
 * Supplies the AppConfig from DriverModule.INSTANCE.provideConfiguration(), which has no inputs,
 * so a single stateless factory is shared.
 */
package com.nornera.app.norbetra.driver.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DriverModule_ProvideConfigurationFactory implements Factory<AppConfig> {
  @Override
  public AppConfig get() {
    return provideConfiguration();
  }

  public static DriverModule_ProvideConfigurationFactory create() {
    // Hands back the shared holder instance on every call.
    return InstanceHolder.INSTANCE;
  }

  public static AppConfig provideConfiguration() {
    // A null AppConfig from the module makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(DriverModule.INSTANCE.provideConfiguration());
  }

  /**
   * The JVM creates INSTANCE once, on first access to this holder.
   */
  private static final class InstanceHolder {
    private static final DriverModule_ProvideConfigurationFactory INSTANCE = new DriverModule_ProvideConfigurationFactory();
  }
}
