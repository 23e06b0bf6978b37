/*
 * Dagger factory that builds a new GoogleLocationProvider on every get() through its @Inject
 * constructor. The FusedLocationProviderClient comes from the factory's provider. newInstance is
 * the static path that takes a client already at hand, without going through a provider.
 */
package com.norbetra.android.base.location;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleLocationProvider_Factory implements Factory<GoogleLocationProvider> {
  private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;

  public GoogleLocationProvider_Factory(
      Provider<FusedLocationProviderClient> fusedLocationClientProvider) {
    this.fusedLocationClientProvider = fusedLocationClientProvider;
  }

  @Override
  public GoogleLocationProvider get() {
    return newInstance(fusedLocationClientProvider.get());
  }

  public static GoogleLocationProvider_Factory create(
      Provider<FusedLocationProviderClient> fusedLocationClientProvider) {
    return new GoogleLocationProvider_Factory(fusedLocationClientProvider);
  }

  public static GoogleLocationProvider newInstance(
      FusedLocationProviderClient fusedLocationClient) {
    return new GoogleLocationProvider(fusedLocationClient);
  }
}
