/*
 * Supplies the Driver object: get() resolves a Gson, an Analytics and a DriverPreferencer from
 * their providers and passes them to DriverModule.INSTANCE.provideDriver, rejecting a null result.
 */
package com.nornera.app.norbetra.driver.injection;

import com.nornera.app.norbetra.driver.Analytics;
import com.nornera.app.norbetra.driver.DriverPreferencer;
import com.nornera.app.norbetra.driver.model.Driver;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverModule_ProvideDriverFactory implements Factory<Driver> {
  /**
   * The three providers stay unresolved until get(), so a Gson, an Analytics and a
   * DriverPreferencer are fetched only when a Driver is requested.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DriverPreferencer> driverPreferencerProvider;

  /**
   * Parameter order matches create() and provideDriver(); all three types differ, so the compiler
   * catches a swap.
   */
  public DriverModule_ProvideDriverFactory(Provider<Gson> gsonProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DriverPreferencer> driverPreferencerProvider) {
    this.gsonProvider = gsonProvider;
    this.analyticsProvider = analyticsProvider;
    this.driverPreferencerProvider = driverPreferencerProvider;
  }

  @Override
  public Driver get() {
    // Nothing is cached: each call resolves all three providers and runs provideDriver again, so
    // reuse of one Driver must come from the providers or the module method.
    return provideDriver(gsonProvider.get(), analyticsProvider.get(), driverPreferencerProvider.get());
  }

  public static DriverModule_ProvideDriverFactory create(Provider<Gson> gsonProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DriverPreferencer> driverPreferencerProvider) {
    return new DriverModule_ProvideDriverFactory(gsonProvider, analyticsProvider, driverPreferencerProvider);
  }

  public static Driver provideDriver(Gson gson, Analytics analytics,
      DriverPreferencer driverPreferencer) {
    // A null Driver from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DriverModule.INSTANCE.provideDriver(gson, analytics, driverPreferencer));
  }
}
