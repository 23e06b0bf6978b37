/*
 * Builds a DriverActivityPresenter from a DriverStateRepository and the DriverApp. get resolves
 * both providers at call time and passes them, repository first, to newInstance, which runs the
 * constructor, so every get() produces a new presenter.
 */
package com.nornera.app.norbetra.driver.activity;

import com.nornera.app.norbetra.driver.DriverApp;
import com.nornera.app.norbetra.driver.statemachine.DriverStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverActivityPresenter_Factory implements Factory<DriverActivityPresenter> {
  private final Provider<DriverStateRepository> driverStateRepositoryProvider;

  private final Provider<DriverApp> driverAppProvider;

  public DriverActivityPresenter_Factory(
      Provider<DriverStateRepository> driverStateRepositoryProvider,
      Provider<DriverApp> driverAppProvider) {
    this.driverStateRepositoryProvider = driverStateRepositoryProvider;
    this.driverAppProvider = driverAppProvider;
  }

  @Override
  public DriverActivityPresenter get() {
    // The repository provider is queried before the app provider, so any work their get() calls do
    // runs in that order.
    return newInstance(driverStateRepositoryProvider.get(), driverAppProvider.get());
  }

  public static DriverActivityPresenter_Factory create(
      Provider<DriverStateRepository> driverStateRepositoryProvider,
      Provider<DriverApp> driverAppProvider) {
    return new DriverActivityPresenter_Factory(driverStateRepositoryProvider, driverAppProvider);
  }

  public static DriverActivityPresenter newInstance(
      DriverStateRepository driverStateRepository, DriverApp driverApp) {
    return new DriverActivityPresenter(driverStateRepository, driverApp);
  }
}
