/*
 * Supplies a SharedPreferences instance derived by DriverModule.INSTANCE from the DriverApp
 * application object, which is fetched from its provider on each get().
 */
package com.nornera.app.norbetra.driver.injection;

import android.content.SharedPreferences;

import com.nornera.app.norbetra.driver.DriverApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Both this factory and the taximeter one turn a DriverApp into SharedPreferences but call
 * different module methods, so each yields whatever preferences its own module method selects.
 */
public final class DriverModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<DriverApp> appProvider;

  public DriverModule_ProvideSharedPreferencesFactory(Provider<DriverApp> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(appProvider.get());
  }

  public static DriverModule_ProvideSharedPreferencesFactory create(
      Provider<DriverApp> appProvider) {
    return new DriverModule_ProvideSharedPreferencesFactory(appProvider);
  }

  public static SharedPreferences provideSharedPreferences(DriverApp app) {
    return Preconditions.checkNotNullFromProvides(DriverModule.INSTANCE.provideSharedPreferences(app));
  }
}
