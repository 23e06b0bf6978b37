/*
 * Builds PoBReminder objects for Dagger from four dependencies: a CoroutineScope held as appScope,
 * the ride data source, a SoundService and a DistanceTracker. The DistanceTracker comes from its
 * own Provider, and DistanceTracker_Factory in this package can build one from a scope and a
 * LocationProvider. get resolves all four providers on every call, in constructor order.
 */
package com.norbetra.android.newride.taxi;

import com.norbetra.android.base.sound.SoundService;
import com.norbetra.android.newride.main.RideDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PoBReminder_Factory implements Factory<PoBReminder> {
  /**
   * This is named appScope, while NotificatorUpdater's scope is named componentScope; both are
   * plain CoroutineScope Providers, and nothing in this class tells them apart.
   */
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<RideDataSource> rideDataSourceProvider;

  private final Provider<SoundService> soundServiceProvider;

  private final Provider<DistanceTracker> distanceTrackerProvider;

  public PoBReminder_Factory(Provider<CoroutineScope> appScopeProvider,
      Provider<RideDataSource> rideDataSourceProvider,
      Provider<SoundService> soundServiceProvider,
      Provider<DistanceTracker> distanceTrackerProvider) {
    this.appScopeProvider = appScopeProvider;
    this.rideDataSourceProvider = rideDataSourceProvider;
    this.soundServiceProvider = soundServiceProvider;
    this.distanceTrackerProvider = distanceTrackerProvider;
  }

  @Override
  public PoBReminder get() {
    return newInstance(appScopeProvider.get(), rideDataSourceProvider.get(), soundServiceProvider.get(), distanceTrackerProvider.get());
  }

  public static PoBReminder_Factory create(Provider<CoroutineScope> appScopeProvider,
      Provider<RideDataSource> rideDataSourceProvider,
      Provider<SoundService> soundServiceProvider,
      Provider<DistanceTracker> distanceTrackerProvider) {
    return new PoBReminder_Factory(appScopeProvider, rideDataSourceProvider, soundServiceProvider, distanceTrackerProvider);
  }

  public static PoBReminder newInstance(CoroutineScope appScope, RideDataSource rideDataSource,
      SoundService soundService, DistanceTracker distanceTracker) {
    return new PoBReminder(appScope, rideDataSource, soundService, distanceTracker);
  }
}
