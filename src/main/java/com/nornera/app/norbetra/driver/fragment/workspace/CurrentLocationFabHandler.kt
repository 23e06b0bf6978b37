/*
 * Keeps the map camera following the device location until the user drags the map, and offers a
 * button to resume following. A camera move started by a user gesture shows the button. While the
 * button is visible, location updates no longer move the camera. Tapping it recenters on the last
 * known location and hides it, so following resumes. The button's visibility is the only state
 * linking the two flows and the click path.
 */
package com.nornera.app.norbetra.driver.fragment.workspace

import android.location.Location
import android.view.View
import com.nornera.app.norbetra.common.dialogs.MaterialOkDialog
import com.nornera.app.norbetra.driver.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.norbetra.android.base.location.LocationProvider
import com.norbetra.android.base.map.BasicMapController
import com.norbetra.android.base.map.CameraUpdate
import com.norbetra.android.base.map.MapState
import com.norbetra.android.base.map.toLatLng
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.utils.collectAsUi
import com.norbetra.android.newride.map.locationRequest
import com.norbetra.android.utils.gone
import com.norbetra.android.utils.visible
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance

class CurrentLocationFabHandler @AssistedInject constructor(
    @Assisted private val fab: FloatingActionButton,
    @Assisted private val fragment: LogFragment,
    private val locationProvider: LocationProvider,
    private val basicMapController: BasicMapController
) {

    /**
     * Recenters once on the last known location at zoom 16. On success it hides the button, so the
     * update flow below starts moving the camera again. With no known location it shows an error
     * dialog and leaves the button as it was.
     */
    private fun setCurrentLocation() = with(fragment) {
        launchWhenVisible {
            val location: Location? = locationProvider.getLastLocation()

            if (location != null) {
                basicMapController.moveMap(CameraUpdate.LatLng(location.toLatLng(), 16f, true), "currentLocationClicked")
                fab.gone()
            } else {
                MaterialOkDialog(null, getString(R.string.unable_to_determine_current_location))
                    .show(parentFragmentManager, "MaterialOkDialog")
            }
        }
    }

    init {
        // Only moves started by a user gesture reveal the button, so camera moves made in code
        // never switch following off.
        basicMapController.mapMovementStateEmitter //map started moving by user
            .filterIsInstance<MapState.Started>()
            .collectAsUi(fragment) {
                if (it.reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                    fab.visible()
                }
            }

        locationProvider.locationUpdatesFlow(locationRequest)
            .filter {
                // Button visibility acts as the follow flag: visible means the user has panned
                // away, so updates are dropped instead of pulling the camera back.
                fab.visibility != View.VISIBLE
            }
            .collectAsUi(fragment) {
                basicMapController.moveMap(CameraUpdate.LatLng(it.toLatLng(), 16f, true), "updatePosition")
            }

        fab.setOnClickListener {
            setCurrentLocation()
        }

        // Runs once during construction, so the map centers on the user as soon as the handler
        // exists.
        setCurrentLocation()
    }

    /**
     * The fab and fragment are passed in for each instance, while the location provider and map
     * controller come from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            fab: FloatingActionButton,
            fragment: LogFragment
        ): CurrentLocationFabHandler
    }

}
