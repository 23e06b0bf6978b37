/*
 * Turns the driver state machine's current state into splash screen actions and state-machine
 * triggers. The caller attaches and detaches the view, and every view call is null-safe, so
 * handleStateChanged can run with no view attached. Depending on the state, it shows a network
 * error, checks Google Play Services, checks location permission or checks the location providers.
 * When the check for that state passes, it fires the matching transition; otherwise it asks the
 * view to show the problem.
 */
package com.nornera.app.norbetra.driver.activity

import android.content.Context
import android.location.LocationManager
import com.nornera.app.norbetra.common.GoogleApiAvailabilityProvider
import com.nornera.app.norbetra.driver.statemachine.DriverStateMachine
import com.google.android.gms.common.ConnectionResult
import com.norbetra.android.base.location.LocationPermissionsHelper
import javax.inject.Inject

class SplashActivityPresenter @Inject constructor(
    private val stateMachine: DriverStateMachine,
    private val googleApiAvailabilityProvider: GoogleApiAvailabilityProvider,
    private val context: Context,
    private val locationPermissionsHelper: LocationPermissionsHelper
) : SplashActivityContract.Presenter {

    /**
     * Looked up from the context on every access instead of being cached; a null result makes
     * checkLocationServicesAvailable report no services.
     */
    private val locationManager: LocationManager?
        get() = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?

    private var view: SplashActivityContract.View? = null

    override fun attachView(view: SplashActivityContract.View) {
        this.view = view
    }

    override fun detachView() {
        this.view = null
    }

    /**
     * forcedPermissionCheck lets the missing-permissions state advance even when areGranted()
     * returns false. The no-location view is hidden first, so only OBTAINING_LOCATION_STATE leaves
     * it visible; states not matched below change nothing else.
     */
    override fun handleStateChanged(forcedPermissionCheck: Boolean) {
        val state = stateMachine.context.state

        view?.hideNoLocationInfoView()

        if (state == stateMachine.DATA_NOT_AVAILABLE) {
            view?.handleRetrofitError()
        } else if (state == stateMachine.NO_GOOGLE_PLAY_SERVICES_STATE) {
            // Any code other than SUCCESS goes to the view, so the dialog can reflect the specific
            // availability problem.
            val availabilityCode = googleApiAvailabilityProvider.instance.isGooglePlayServicesAvailable(context)
            if (availabilityCode == ConnectionResult.SUCCESS) {
                view?.hideGooglePlayServicesErrorDialog()
                stateMachine.onGooglePlayServicesInstalled.trigger()
            } else {
                view?.showGooglePlayServicesErrorDialog(availabilityCode)
            }
        } else if (state == stateMachine.MISSING_PERMISSIONS_STATE) {
            if (locationPermissionsHelper.areGranted() || forcedPermissionCheck) {
                view?.disableForcedPermissionsCheck()
                stateMachine.onObtainPermissions.trigger()
            }
        } else if (state == stateMachine.NO_LOCATION_SERVICES_STATE) {
            if (checkLocationServicesAvailable()) {
                stateMachine.onObtainLocation.trigger()
            } else {
                view?.showCheckLocationServicesDialog()
            }
        } else if (state == stateMachine.OBTAINING_LOCATION_STATE) {
            view?.showNoLocationInfoView()
        }
    }

    /**
     * Function checks if location providers are enabled
     *
     * @return true if at least one provider other than the passive one is enabled
     */
    private fun checkLocationServicesAvailable(): Boolean {
        val locationManager = locationManager ?: return false
        val enabledProviders = locationManager.getProviders(true)
        // The passive provider only relays fixes obtained by other providers, so it does not
        // count. For example, [gps, passive] becomes [gps] and gives true, while [passive] becomes
        // empty and gives false.
        enabledProviders.remove(LocationManager.PASSIVE_PROVIDER)
        return enabledProviders.size > 0
    }
}
