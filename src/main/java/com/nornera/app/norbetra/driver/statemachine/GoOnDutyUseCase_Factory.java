/*
 * Supplies GoOnDutyUseCase instances to Dagger. It keeps four providers, among them the Android
 * LocationManager and both driver repositories, and resolves them only inside get(). Each get()
 * call yields a new use case, and newInstance builds one from values that are already resolved.
 */
package com.nornera.app.norbetra.driver.statemachine;

import android.location.LocationManager;

import com.norbetra.android.base.location.LocationProvider;
import com.norbetra.android.drv.base.repository.DriverProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoOnDutyUseCase_Factory implements Factory<GoOnDutyUseCase> {
  private final Provider<LocationProvider> locationProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<DriverStateRepository> stateRepositoryProvider;

  private final Provider<DriverProfileRepository> profileRepositoryProvider;

  public GoOnDutyUseCase_Factory(Provider<LocationProvider> locationProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DriverStateRepository> stateRepositoryProvider,
      Provider<DriverProfileRepository> profileRepositoryProvider) {
    this.locationProvider = locationProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.stateRepositoryProvider = stateRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  /**
   * Providers are resolved in constructor-parameter order, so if one throws, the ones after it are
   * never resolved.
   */
  @Override
  public GoOnDutyUseCase get() {
    return newInstance(locationProvider.get(), locationManagerProvider.get(), stateRepositoryProvider.get(), profileRepositoryProvider.get());
  }

  public static GoOnDutyUseCase_Factory create(Provider<LocationProvider> locationProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DriverStateRepository> stateRepositoryProvider,
      Provider<DriverProfileRepository> profileRepositoryProvider) {
    return new GoOnDutyUseCase_Factory(locationProvider, locationManagerProvider, stateRepositoryProvider, profileRepositoryProvider);
  }

  /**
   * Passes the four values positionally to the GoOnDutyUseCase constructor without checking them.
   */
  public static GoOnDutyUseCase newInstance(LocationProvider locationProvider,
      LocationManager locationManager, DriverStateRepository stateRepository,
      DriverProfileRepository profileRepository) {
    return new GoOnDutyUseCase(locationProvider, locationManager, stateRepository, profileRepository);
  }
}
