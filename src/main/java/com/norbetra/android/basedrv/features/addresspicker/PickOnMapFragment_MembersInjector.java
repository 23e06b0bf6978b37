/*
 * Fills the seven dependency fields of a PickOnMapFragment with values from Dagger providers. The
 * providers are stored when the injector is built. Each call to injectMembers asks every provider
 * for a value, in a fixed order, and hands each value to a static setter that assigns it straight
 * to the fragment's field. The setters can also be called on their own to set one field without
 * any provider. Because they assign fields directly, the fragment's fields must be visible from
 * this package.
 */
package com.norbetra.android.basedrv.features.addresspicker;

import com.norbetra.android.base.location.LocationPermissionDialog;
import com.norbetra.android.base.location.LocationProvider;
import com.norbetra.android.base.map.BasicMapController;
import com.norbetra.android.base.utils.PermissionProvider;
import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickOnMapFragment_MembersInjector implements MembersInjector<PickOnMapFragment> {
  /**
   * Providers are kept instead of values, so each injection gets whatever its provider yields at
   * that moment: a fresh object, or a shared one if the provider caches.
   */
  private final Provider<ViewModelFactory<PickOnMapViewModel>> vmFactoryProvider;

  private final Provider<AddressPickerFeature.InputParams> inputParamsProvider;

  private final Provider<AddressPickerNavigator> navigatorProvider;

  private final Provider<PermissionProvider> permissionProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<BasicMapController> mapControllerProvider;

  private final Provider<LocationPermissionDialog> locationPermissionDialogProvider;

  /**
   * Only stores the seven providers and calls none of them, so building the injector creates no
   * dependencies.
   */
  public PickOnMapFragment_MembersInjector(Provider<ViewModelFactory<PickOnMapViewModel>> vmFactoryProvider, Provider<AddressPickerFeature.InputParams> inputParamsProvider, Provider<AddressPickerNavigator> navigatorProvider, Provider<PermissionProvider> permissionProvider, Provider<LocationProvider> locationProvider, Provider<BasicMapController> mapControllerProvider, Provider<LocationPermissionDialog> locationPermissionDialogProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.inputParamsProvider = inputParamsProvider;
    this.navigatorProvider = navigatorProvider;
    this.permissionProvider = permissionProvider;
    this.locationProvider = locationProvider;
    this.mapControllerProvider = mapControllerProvider;
    this.locationPermissionDialogProvider = locationPermissionDialogProvider;
  }

  /**
   * Wraps the providers in a new injector. Each parameter has a distinct generic type, so
   * arguments passed in the wrong order fail to compile.
   */
  public static MembersInjector<PickOnMapFragment> create(Provider<ViewModelFactory<PickOnMapViewModel>> vmFactoryProvider, Provider<AddressPickerFeature.InputParams> inputParamsProvider, Provider<AddressPickerNavigator> navigatorProvider, Provider<PermissionProvider> permissionProvider, Provider<LocationProvider> locationProvider, Provider<BasicMapController> mapControllerProvider, Provider<LocationPermissionDialog> locationPermissionDialogProvider) {
    return new PickOnMapFragment_MembersInjector(vmFactoryProvider, inputParamsProvider, navigatorProvider, permissionProvider, locationProvider, mapControllerProvider, locationPermissionDialogProvider);
  }

  @Override
  public void injectMembers(PickOnMapFragment instance) {
    // The providers are called one by one in this order. If one throws, the fields before it are
    // already set and the fields after it keep their old values.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectInputParams(instance, inputParamsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPermissionProvider(instance, permissionProvider.get());
    injectLocationProvider(instance, locationProvider.get());
    injectMapController(instance, mapControllerProvider.get());
    injectLocationPermissionDialog(instance, locationPermissionDialogProvider.get());
  }

  /**
   * Plain assignment with no null check: a null argument leaves the field null and replaces any
   * earlier value.
   */
  public static void injectVmFactory(PickOnMapFragment instance,
      ViewModelFactory<PickOnMapViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectInputParams(PickOnMapFragment instance, AddressPickerFeature.InputParams inputParams) {
    instance.inputParams = inputParams;
  }

  public static void injectNavigator(PickOnMapFragment instance, AddressPickerNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPermissionProvider(PickOnMapFragment instance,
      PermissionProvider permissionProvider) {
    instance.permissionProvider = permissionProvider;
  }

  public static void injectLocationProvider(PickOnMapFragment instance,
      LocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }

  public static void injectMapController(PickOnMapFragment instance,
      BasicMapController mapController) {
    instance.mapController = mapController;
  }

  /**
   * Last of the seven setters. Like the others, it may be called more than once, and the latest
   * value wins.
   */
  public static void injectLocationPermissionDialog(PickOnMapFragment instance,
      LocationPermissionDialog locationPermissionDialog) {
    instance.locationPermissionDialog = locationPermissionDialog;
  }
}
