/*
 * Builds MapControlViewModel from a map controller, a ride data source and driver settings: create
 * wraps three providers in a factory, get resolves them and newInstance runs the constructor with
 * the results.
 */
package com.norbetra.android.newride.base;

import com.norbetra.android.basedrv.utils.DriverSettings;
import com.norbetra.android.newride.main.RideDataSource;
import com.norbetra.android.newride.map.MapController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapControlViewModel_Factory implements Factory<MapControlViewModel> {
  private final Provider<MapController> mapControllerProvider;

  private final Provider<RideDataSource> rideDataSourceProvider;

  private final Provider<DriverSettings> driverSettingsProvider;

  public MapControlViewModel_Factory(Provider<MapController> mapControllerProvider,
      Provider<RideDataSource> rideDataSourceProvider,
      Provider<DriverSettings> driverSettingsProvider) {
    this.mapControllerProvider = mapControllerProvider;
    this.rideDataSourceProvider = rideDataSourceProvider;
    this.driverSettingsProvider = driverSettingsProvider;
  }

  @Override
  public MapControlViewModel get() {
    // Providers are not read until get is called, so creating the factory does no work on them;
    // each get yields a new view model.
    return newInstance(mapControllerProvider.get(), rideDataSourceProvider.get(), driverSettingsProvider.get());
  }

  public static MapControlViewModel_Factory create(Provider<MapController> mapControllerProvider,
      Provider<RideDataSource> rideDataSourceProvider,
      Provider<DriverSettings> driverSettingsProvider) {
    return new MapControlViewModel_Factory(mapControllerProvider, rideDataSourceProvider, driverSettingsProvider);
  }

  /**
   * Argument order mirrors the constructor: controller, data source, settings.
   */
  public static MapControlViewModel newInstance(MapController mapController,
      RideDataSource rideDataSource, DriverSettings driverSettings) {
    return new MapControlViewModel(mapController, rideDataSource, driverSettings);
  }
}
