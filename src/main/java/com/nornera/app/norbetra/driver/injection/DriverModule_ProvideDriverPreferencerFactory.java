/*
 * Supplies the DriverPreferencer by resolving the DriverApp and a Gson from their providers and
 * passing both to DriverModule.INSTANCE.provideDriverPreferencer, null-checking the result.
 */
package com.nornera.app.norbetra.driver.injection;

import com.nornera.app.norbetra.driver.DriverApp;
import com.nornera.app.norbetra.driver.DriverPreferencer;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverModule_ProvideDriverPreferencerFactory implements Factory<DriverPreferencer> {
  /**
   * Resolved only in get(), so this factory can be built before a DriverApp is available from the
   * graph.
   */
  private final Provider<DriverApp> appProvider;

  private final Provider<Gson> gsonProvider;

  public DriverModule_ProvideDriverPreferencerFactory(Provider<DriverApp> appProvider,
      Provider<Gson> gsonProvider) {
    this.appProvider = appProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DriverPreferencer get() {
    // The app is resolved before the Gson; both are fetched anew on every call and the module
    // method runs each time.
    return provideDriverPreferencer(appProvider.get(), gsonProvider.get());
  }

  public static DriverModule_ProvideDriverPreferencerFactory create(
      Provider<DriverApp> appProvider, Provider<Gson> gsonProvider) {
    // Argument order matches the constructor; DriverApp and Gson are distinct types, so a swap
    // does not compile.
    return new DriverModule_ProvideDriverPreferencerFactory(appProvider, gsonProvider);
  }

  public static DriverPreferencer provideDriverPreferencer(DriverApp app, Gson gson) {
    // A null from provideDriverPreferencer makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(DriverModule.INSTANCE.provideDriverPreferencer(app, gson));
  }
}
