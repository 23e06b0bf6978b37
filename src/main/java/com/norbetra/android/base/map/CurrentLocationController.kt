package com.norbetra.android.base.map

import com.norbetra.android.base.location.LocationPermissionDialog
import com.norbetra.android.base.location.LocationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Moves the map to the device's last known location. Without one (no permission, location off)
 * it asks for the permission or the location settings instead.
 */
class CurrentLocationController(
    private val locationProvider: LocationProvider,
    private val mapController: BasicMapController,
    private val scope: CoroutineScope,
    private val permissionDialog: LocationPermissionDialog,
) {

    fun currentLocationClicked() {
        scope.launch {
            val location = locationProvider.getLastLocation()
            if (location != null) {
                mapController.moveMap(
                    CameraUpdate.LatLng(location.toLatLng(), CURRENT_LOCATION_ZOOM, true),
                    "currentLocationClicked",
                )
            } else {
                permissionDialog.tryShowDialog()
            }
        }
    }

    private companion object {
        const val CURRENT_LOCATION_ZOOM = 16f
    }
}
