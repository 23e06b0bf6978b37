/*
 * Fills the injectable fields of an already created RideMapFragment rather than constructing one.
 * injectMembers reads each of the three providers once and writes the results through the static
 * inject methods, in the order view-model factory, map controller, location provider.
 */
package com.norbetra.android.newride.map;

import com.norbetra.android.base.location.LocationProvider;
import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RideMapFragment_MembersInjector implements MembersInjector<RideMapFragment> {
  private final Provider<ViewModelFactory<RideMapViewModel>> vmFactoryProvider;

  private final Provider<MapController> mapControllerProvider;

  private final Provider<LocationProvider> locationProvider;

  public RideMapFragment_MembersInjector(
      Provider<ViewModelFactory<RideMapViewModel>> vmFactoryProvider,
      Provider<MapController> mapControllerProvider,
      Provider<LocationProvider> locationProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.mapControllerProvider = mapControllerProvider;
    this.locationProvider = locationProvider;
  }

  public static MembersInjector<RideMapFragment> create(
      Provider<ViewModelFactory<RideMapViewModel>> vmFactoryProvider,
      Provider<MapController> mapControllerProvider,
      Provider<LocationProvider> locationProvider) {
    return new RideMapFragment_MembersInjector(vmFactoryProvider, mapControllerProvider, locationProvider);
  }

  /**
   * Overwrites any values the fields already hold, so calling it twice replaces them with fresh
   * provider results. Nothing is null-checked.
   */
  @Override
  public void injectMembers(RideMapFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
    injectMapController(instance, mapControllerProvider.get());
    injectLocationProvider(instance, locationProvider.get());
  }

  /**
   * The static setters assign directly to the fragment's fields, so those fields must stay visible
   * to this package. Each setter can also be called alone to set one dependency.
   */
  public static void injectVmFactory(RideMapFragment instance,
      ViewModelFactory<RideMapViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectMapController(RideMapFragment instance, MapController mapController) {
    instance.mapController = mapController;
  }

  public static void injectLocationProvider(RideMapFragment instance,
      LocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }
}
