/*
 * Builds CurrentLocationFabHandler objects that need both injected values and values supplied at
 * call time. The location provider and map controller come from Dagger providers held here, while
 * the caller passes the floating action button and LogFragment to get. newInstance then joins the
 * four in constructor order. The class does not implement Factory because get takes arguments;
 * CurrentLocationFabHandler_Factory_Impl exposes it through CurrentLocationFabHandler.Factory.
 */
package com.nornera.app.norbetra.driver.fragment.workspace;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norbetra.android.base.location.LocationProvider;
import com.norbetra.android.base.map.BasicMapController;
import com.norbetra.android.core.fragments.LogFragment;

import javax.inject.Provider;

public final class CurrentLocationFabHandler_Factory {
  private final Provider<LocationProvider> locationProvider;

  private final Provider<BasicMapController> basicMapControllerProvider;

  public CurrentLocationFabHandler_Factory(Provider<LocationProvider> locationProvider,
      Provider<BasicMapController> basicMapControllerProvider) {
    this.locationProvider = locationProvider;
    this.basicMapControllerProvider = basicMapControllerProvider;
  }

  /**
   * The caller's fab and fragment come first, followed by the two provided values, and the
   * injected pair is resolved again on every call.
   */
  public CurrentLocationFabHandler get(FloatingActionButton fab, LogFragment fragment) {
    return newInstance(fab, fragment, locationProvider.get(), basicMapControllerProvider.get());
  }

  public static CurrentLocationFabHandler_Factory create(
      Provider<LocationProvider> locationProvider,
      Provider<BasicMapController> basicMapControllerProvider) {
    return new CurrentLocationFabHandler_Factory(locationProvider, basicMapControllerProvider);
  }

  public static CurrentLocationFabHandler newInstance(FloatingActionButton fab, LogFragment fragment,
      LocationProvider locationProvider, BasicMapController basicMapController) {
    return new CurrentLocationFabHandler(fab, fragment, locationProvider, basicMapController);
  }
}
