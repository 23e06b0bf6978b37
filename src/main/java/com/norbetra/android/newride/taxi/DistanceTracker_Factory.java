/*
 * Builds DistanceTracker objects for Dagger from a kotlinx CoroutineScope and a LocationProvider.
 * The factory stores the two Providers and resolves both on every get, so the tracker receives
 * whatever CoroutineScope the graph binds. Any coroutine the tracker starts in that scope lives
 * only as long as the scope, not as long as this factory.
 */
package com.norbetra.android.newride.taxi;

import com.norbetra.android.base.location.LocationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DistanceTracker_Factory implements Factory<DistanceTracker> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * The field is a Provider of LocationProvider despite its name; get calls locationProvider.get()
   * to obtain the LocationProvider itself.
   */
  private final Provider<LocationProvider> locationProvider;

  public DistanceTracker_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<LocationProvider> locationProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public DistanceTracker get() {
    return newInstance(coroutineScopeProvider.get(), locationProvider.get());
  }

  public static DistanceTracker_Factory create(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<LocationProvider> locationProvider) {
    return new DistanceTracker_Factory(coroutineScopeProvider, locationProvider);
  }

  public static DistanceTracker newInstance(CoroutineScope coroutineScope,
      LocationProvider locationProvider) {
    return new DistanceTracker(coroutineScope, locationProvider);
  }
}
