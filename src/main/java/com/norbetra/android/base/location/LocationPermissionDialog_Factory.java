/*
 * Dagger factory for LocationPermissionDialog. get() resolves a LocationPermissionsHelper and a
 * LocationProvider from their providers and passes them to the dialog's constructor. A new dialog
 * is made on every call, so no dialog instance is shared between callers.
 */
package com.norbetra.android.base.location;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationPermissionDialog_Factory implements Factory<LocationPermissionDialog> {
  private final Provider<LocationPermissionsHelper> locationPermissionsHelperProvider;

  /**
   * Despite its name, this field holds a Provider of LocationProvider, and get() unwraps it on
   * each call.
   */
  private final Provider<LocationProvider> locationProvider;

  public LocationPermissionDialog_Factory(
      Provider<LocationPermissionsHelper> locationPermissionsHelperProvider,
      Provider<LocationProvider> locationProvider) {
    this.locationPermissionsHelperProvider = locationPermissionsHelperProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public LocationPermissionDialog get() {
    return newInstance(locationPermissionsHelperProvider.get(), locationProvider.get());
  }

  public static LocationPermissionDialog_Factory create(
      Provider<LocationPermissionsHelper> locationPermissionsHelperProvider,
      Provider<LocationProvider> locationProvider) {
    return new LocationPermissionDialog_Factory(locationPermissionsHelperProvider, locationProvider);
  }

  public static LocationPermissionDialog newInstance(
      LocationPermissionsHelper locationPermissionsHelper, LocationProvider locationProvider) {
    return new LocationPermissionDialog(locationPermissionsHelper, locationProvider);
  }
}
