/*
 * Supplies LegStartFactory objects. get reads a LocationProvider from its provider and passes it
 * to newInstance, which constructs a new LegStartFactory. create builds this factory around a
 * given provider.
 */
package com.norbetra.android.newride.utils;

import com.norbetra.android.base.location.LocationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegStartFactory_Factory implements Factory<LegStartFactory> {
  private final Provider<LocationProvider> locationProvider;

  public LegStartFactory_Factory(Provider<LocationProvider> locationProvider) {
    this.locationProvider = locationProvider;
  }

  @Override
  public LegStartFactory get() {
    return newInstance(locationProvider.get());
  }

  public static LegStartFactory_Factory create(Provider<LocationProvider> locationProvider) {
    return new LegStartFactory_Factory(locationProvider);
  }

  public static LegStartFactory newInstance(LocationProvider locationProvider) {
    return new LegStartFactory(locationProvider);
  }
}
