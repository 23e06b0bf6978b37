/*
 * Hands GoogleApiClientHandler instances to Dagger from providers for the location-permissions
 * helper, server time, DriverApp and AppSettings. The permissions-helper provider is passed
 * through as a Provider rather than resolved, because the handler's constructor takes a Provider.
 */
package com.nornera.app.norbetra.driver.util;

import com.nornera.app.norbetra.driver.DriverApp;
import com.norbetra.android.base.di.AppSettings;
import com.norbetra.android.base.location.LocationPermissionsHelper;
import com.norbetra.android.infra.core.time.ServerTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleApiClientHandler_Factory implements Factory<GoogleApiClientHandler> {
  private final Provider<LocationPermissionsHelper> locationPermissionsHelperProvider;

  private final Provider<ServerTime> timeServiceProvider;

  private final Provider<DriverApp> appProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public GoogleApiClientHandler_Factory(
      Provider<LocationPermissionsHelper> locationPermissionsHelperProvider,
      Provider<ServerTime> timeServiceProvider, Provider<DriverApp> appProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.locationPermissionsHelperProvider = locationPermissionsHelperProvider;
    this.timeServiceProvider = timeServiceProvider;
    this.appProvider = appProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  /**
   * Resolves server time, the app and settings now, but leaves the permissions helper to be
   * resolved when the handler checks permissions. Each call builds a new handler, so any sharing
   * comes from the scope of the binding.
   */
  @Override
  public GoogleApiClientHandler get() {
    return newInstance(locationPermissionsHelperProvider, timeServiceProvider.get(), appProvider.get(), appSettingsProvider.get());
  }

  public static GoogleApiClientHandler_Factory create(
      Provider<LocationPermissionsHelper> locationPermissionsHelperProvider,
      Provider<ServerTime> timeServiceProvider, Provider<DriverApp> appProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new GoogleApiClientHandler_Factory(locationPermissionsHelperProvider, timeServiceProvider, appProvider, appSettingsProvider);
  }

  /**
   * The first parameter is a Provider, not a helper, so direct callers must wrap a helper instance
   * in one.
   */
  public static GoogleApiClientHandler newInstance(
      Provider<LocationPermissionsHelper> locationPermissionsHelperProvider,
      ServerTime timeService, DriverApp app, AppSettings appSettings) {
    return new GoogleApiClientHandler(locationPermissionsHelperProvider, timeService, app, appSettings);
  }
}
