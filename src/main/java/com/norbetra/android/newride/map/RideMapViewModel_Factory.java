/*
 * Creates RideMapViewModel objects for Dagger from six providers covering ride data, location,
 * location filtering, map control, path data and orderer position. The providers are held in final
 * fields and read only when get() runs. get() passes one value from each to newInstance and from
 * there to the view-model constructor.
 */
package com.norbetra.android.newride.map;

import com.norbetra.android.base.location.LocationProvider;
import com.norbetra.android.basedrv.utils.LocationFilterService;
import com.norbetra.android.newride.main.RideDataSource;
import com.norbetra.android.newride.taxi.OrdererPositionDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RideMapViewModel_Factory implements Factory<RideMapViewModel> {
  private final Provider<RideDataSource> rideDataSourceProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<LocationFilterService> locationFilterServiceProvider;

  /**
   * The same MapController provider type is also injected into RideMapFragment by its members
   * injector. Whether both receive one shared instance depends on how that provider is bound.
   */
  private final Provider<MapController> mapControllerProvider;

  private final Provider<PathDataSource> pathDataSourceProvider;

  private final Provider<OrdererPositionDataSource> ordererPositionDataSourceProvider;

  public RideMapViewModel_Factory(Provider<RideDataSource> rideDataSourceProvider,
      Provider<LocationProvider> locationProvider,
      Provider<LocationFilterService> locationFilterServiceProvider,
      Provider<MapController> mapControllerProvider,
      Provider<PathDataSource> pathDataSourceProvider,
      Provider<OrdererPositionDataSource> ordererPositionDataSourceProvider) {
    this.rideDataSourceProvider = rideDataSourceProvider;
    this.locationProvider = locationProvider;
    this.locationFilterServiceProvider = locationFilterServiceProvider;
    this.mapControllerProvider = mapControllerProvider;
    this.pathDataSourceProvider = pathDataSourceProvider;
    this.ordererPositionDataSourceProvider = ordererPositionDataSourceProvider;
  }

  /**
   * All six providers are read on each call, left to right in parameter order. If any provider
   * throws, the view model is not built and the exception reaches the caller.
   */
  @Override
  public RideMapViewModel get() {
    return newInstance(rideDataSourceProvider.get(), locationProvider.get(), locationFilterServiceProvider.get(), mapControllerProvider.get(), pathDataSourceProvider.get(), ordererPositionDataSourceProvider.get());
  }

  public static RideMapViewModel_Factory create(Provider<RideDataSource> rideDataSourceProvider,
      Provider<LocationProvider> locationProvider,
      Provider<LocationFilterService> locationFilterServiceProvider,
      Provider<MapController> mapControllerProvider,
      Provider<PathDataSource> pathDataSourceProvider,
      Provider<OrdererPositionDataSource> ordererPositionDataSourceProvider) {
    return new RideMapViewModel_Factory(rideDataSourceProvider, locationProvider, locationFilterServiceProvider, mapControllerProvider, pathDataSourceProvider, ordererPositionDataSourceProvider);
  }

  /**
   * Argument order matches the view-model constructor exactly. When adding a dependency, the
   * constructor, create, get and this method must all gain the parameter in the same position.
   */
  public static RideMapViewModel newInstance(RideDataSource rideDataSource,
      LocationProvider locationProvider, LocationFilterService locationFilterService,
      MapController mapController, PathDataSource pathDataSource,
      OrdererPositionDataSource ordererPositionDataSource) {
    return new RideMapViewModel(rideDataSource, locationProvider, locationFilterService, mapController, pathDataSource, ordererPositionDataSource);
  }
}
