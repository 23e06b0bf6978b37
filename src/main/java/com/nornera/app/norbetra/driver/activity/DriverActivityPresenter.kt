/*
 * Decides whether the driver must be asked to turn on GPS. The view is held between attachView and
 * detachView, and it is null otherwise. checkLocationDialogs reads the current driver status from
 * the repository and queries the GPS provider through the system LocationManager. It shows the
 * dialog only through the attached view, so calls made while detached do nothing.
 */
package com.nornera.app.norbetra.driver.activity

import android.content.Context
import android.location.LocationManager

import com.nornera.app.norbetra.driver.DriverApp
import com.nornera.app.norbetra.driver.injection.DriverScope
import com.nornera.app.norbetra.driver.statemachine.DriverStateRepository
import com.norbetra.android.drv_open_api.models.TaxiStatus

import javax.inject.Inject

@DriverScope
class DriverActivityPresenter @Inject constructor(
    private val driverStateRepository: DriverStateRepository,
    private val driverApp: DriverApp
) : DriverActivityContract.Presenter {

    private var view: DriverActivityContract.View? = null

    override fun attachView(view: DriverActivityContract.View) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }

    /**
     * Fetched anew on every access, and it is null if the system service cannot be cast or is
     * absent.
     */
    private val locationManager: LocationManager? get() = driverApp.getSystemService(Context.LOCATION_SERVICE) as LocationManager?


    override fun checkLocationDialogs() {
        // Example: status AVAILABLE with GPS off shows the dialog; any other status shows nothing,
        // whatever the GPS state.
        if (driverStateRepository.state.status == TaxiStatus.AVAILABLE &&
            !isGpsEnabled()
        ) {
            view?.showGPSRequiredDialog()
        }
    }

    private fun isGpsEnabled(): Boolean {
        // A missing LocationManager counts as GPS disabled, so an AVAILABLE driver still gets the
        // dialog.
        return locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
    }
}
