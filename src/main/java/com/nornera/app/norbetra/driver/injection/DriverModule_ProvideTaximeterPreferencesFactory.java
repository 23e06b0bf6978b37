/*
 * Supplies the SharedPreferences that DriverModule.INSTANCE.provideTaximeterPreferences builds
 * from the DriverApp, which is resolved from its provider on each get().
 */
package com.nornera.app.norbetra.driver.injection;

import android.content.SharedPreferences;

import com.nornera.app.norbetra.driver.DriverApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverModule_ProvideTaximeterPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<DriverApp> driverAppProvider;

  public DriverModule_ProvideTaximeterPreferencesFactory(
      Provider<DriverApp> driverAppProvider) {
    this.driverAppProvider = driverAppProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideTaximeterPreferences(driverAppProvider.get());
  }

  public static DriverModule_ProvideTaximeterPreferencesFactory create(
      Provider<DriverApp> driverAppProvider) {
    return new DriverModule_ProvideTaximeterPreferencesFactory(driverAppProvider);
  }

  public static SharedPreferences provideTaximeterPreferences(DriverApp driverApp) {
    // Calls a different module method from the general SharedPreferences factory, though both take
    // a DriverApp and return the same type; a null result throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(DriverModule.INSTANCE.provideTaximeterPreferences(driverApp));
  }
}
