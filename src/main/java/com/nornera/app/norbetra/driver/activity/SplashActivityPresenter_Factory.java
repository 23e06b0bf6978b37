/*
 * Builds SplashActivityPresenter objects from four Dagger providers: the driver state machine, a
 * Google API availability helper, an Android Context and a location permission helper. get asks
 * each provider for a value and hands the four values to newInstance, which calls the presenter's
 * constructor. create is the static way to build this factory. newInstance can also be called
 * directly when the four dependencies are already at hand.
 */
package com.nornera.app.norbetra.driver.activity;

import android.content.Context;

import com.nornera.app.norbetra.common.GoogleApiAvailabilityProvider;
import com.nornera.app.norbetra.driver.statemachine.DriverStateMachine;
import com.norbetra.android.base.location.LocationPermissionsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashActivityPresenter_Factory implements Factory<SplashActivityPresenter> {
  /**
   * The factory keeps providers rather than values, so every get asks them again and builds a new
   * presenter.
   */
  private final Provider<DriverStateMachine> stateMachineProvider;

  private final Provider<GoogleApiAvailabilityProvider> googleApiAvailabilityProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LocationPermissionsHelper> locationPermissionsHelperProvider;

  public SplashActivityPresenter_Factory(Provider<DriverStateMachine> stateMachineProvider,
      Provider<GoogleApiAvailabilityProvider> googleApiAvailabilityProvider,
      Provider<Context> contextProvider,
      Provider<LocationPermissionsHelper> locationPermissionsHelperProvider) {
    this.stateMachineProvider = stateMachineProvider;
    this.googleApiAvailabilityProvider = googleApiAvailabilityProvider;
    this.contextProvider = contextProvider;
    this.locationPermissionsHelperProvider = locationPermissionsHelperProvider;
  }

  @Override
  public SplashActivityPresenter get() {
    // Values are fetched left to right in constructor order. If one provider throws, no presenter
    // is built and the providers after it are not asked.
    return newInstance(stateMachineProvider.get(), googleApiAvailabilityProvider.get(), contextProvider.get(), locationPermissionsHelperProvider.get());
  }

  public static SplashActivityPresenter_Factory create(
      Provider<DriverStateMachine> stateMachineProvider,
      Provider<GoogleApiAvailabilityProvider> googleApiAvailabilityProvider,
      Provider<Context> contextProvider,
      Provider<LocationPermissionsHelper> locationPermissionsHelperProvider) {
    return new SplashActivityPresenter_Factory(stateMachineProvider, googleApiAvailabilityProvider, contextProvider, locationPermissionsHelperProvider);
  }

  public static SplashActivityPresenter newInstance(DriverStateMachine stateMachine,
      GoogleApiAvailabilityProvider googleApiAvailabilityProvider, Context context,
      LocationPermissionsHelper locationPermissionsHelper) {
    // Passes the arguments to the constructor as given, with no null checks.
    return new SplashActivityPresenter(stateMachine, googleApiAvailabilityProvider, context, locationPermissionsHelper);
  }
}
