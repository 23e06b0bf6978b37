/*
 * Hands FeatureFlagHelper instances to Dagger, built from a Driver, the DriverApp, a
 * VersionProvider and the AppConfig. The providers stay untouched until get(), which resolves all
 * four and calls newInstance. create is a static form of the constructor.
 */
package com.nornera.app.norbetra.driver.util;

import com.nornera.app.norbetra.common.util.VersionProvider;
import com.nornera.app.norbetra.driver.DriverApp;
import com.nornera.app.norbetra.driver.injection.AppConfig;
import com.nornera.app.norbetra.driver.model.Driver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureFlagHelper_Factory implements Factory<FeatureFlagHelper> {
  private final Provider<Driver> driverProvider;

  private final Provider<DriverApp> driverAppProvider;

  private final Provider<VersionProvider> versionProvider;

  private final Provider<AppConfig> appConfigProvider;

  public FeatureFlagHelper_Factory(Provider<Driver> driverProvider,
      Provider<DriverApp> driverAppProvider, Provider<VersionProvider> versionProvider,
      Provider<AppConfig> appConfigProvider) {
    this.driverProvider = driverProvider;
    this.driverAppProvider = driverAppProvider;
    this.versionProvider = versionProvider;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Driver is resolved at each call rather than when the factory is built, so a helper created
   * later gets whatever Driver the provider returns at that moment.
   */
  @Override
  public FeatureFlagHelper get() {
    return newInstance(driverProvider.get(), driverAppProvider.get(), versionProvider.get(), appConfigProvider.get());
  }

  public static FeatureFlagHelper_Factory create(Provider<Driver> driverProvider,
      Provider<DriverApp> driverAppProvider, Provider<VersionProvider> versionProvider,
      Provider<AppConfig> appConfigProvider) {
    return new FeatureFlagHelper_Factory(driverProvider, driverAppProvider, versionProvider, appConfigProvider);
  }

  public static FeatureFlagHelper newInstance(Driver driver, DriverApp driverApp,
      VersionProvider versionProvider, AppConfig appConfig) {
    return new FeatureFlagHelper(driver, driverApp, versionProvider, appConfig);
  }
}
