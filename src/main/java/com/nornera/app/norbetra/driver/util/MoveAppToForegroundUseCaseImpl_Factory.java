/*
 * Hands MoveAppToForegroundUseCaseImpl instances to Dagger, resolving the DriverApp provider on
 * each get() and passing the result to the implementation's constructor.
 */
package com.nornera.app.norbetra.driver.util;

import com.nornera.app.norbetra.driver.DriverApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoveAppToForegroundUseCaseImpl_Factory implements Factory<MoveAppToForegroundUseCaseImpl> {
  private final Provider<DriverApp> driverAppProvider;

  public MoveAppToForegroundUseCaseImpl_Factory(Provider<DriverApp> driverAppProvider) {
    this.driverAppProvider = driverAppProvider;
  }

  /**
   * Each call yields a new instance tied to whatever DriverApp the provider returns at that
   * moment.
   */
  @Override
  public MoveAppToForegroundUseCaseImpl get() {
    return newInstance(driverAppProvider.get());
  }

  public static MoveAppToForegroundUseCaseImpl_Factory create(
      Provider<DriverApp> driverAppProvider) {
    return new MoveAppToForegroundUseCaseImpl_Factory(driverAppProvider);
  }

  public static MoveAppToForegroundUseCaseImpl newInstance(DriverApp driverApp) {
    return new MoveAppToForegroundUseCaseImpl(driverApp);
  }
}
