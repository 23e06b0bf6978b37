/*
 * Builds SetUiTestInformationUseCase objects for Dagger from an AppSettings and a Driver. On every
 * get() call each is taken from its own provider and passed to the constructor through
 * newInstance.
 */
package com.nornera.app.norbetra.driver.fragment.workspace;

import com.nornera.app.norbetra.driver.model.Driver;
import com.norbetra.android.base.di.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetUiTestInformationUseCase_Factory implements Factory<SetUiTestInformationUseCase> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<Driver> driverProvider;

  public SetUiTestInformationUseCase_Factory(Provider<AppSettings> appSettingsProvider,
      Provider<Driver> driverProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.driverProvider = driverProvider;
  }

  @Override
  public SetUiTestInformationUseCase get() {
    return newInstance(appSettingsProvider.get(), driverProvider.get());
  }

  public static SetUiTestInformationUseCase_Factory create(
      Provider<AppSettings> appSettingsProvider, Provider<Driver> driverProvider) {
    return new SetUiTestInformationUseCase_Factory(appSettingsProvider, driverProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can build the use case without any
   * providers. get() delegates here.
   */
  public static SetUiTestInformationUseCase newInstance(AppSettings appSettings, Driver driver) {
    return new SetUiTestInformationUseCase(appSettings, driver);
  }
}
