package com.norbetra.android.base.map

/**
 * A camera move requested through BasicMapController.moveMap.
 */
sealed class CameraUpdate {

    /**
     * Centres the camera on [latLng] at [zoom], animated or at once.
     */
    data class LatLng(
        val latLng: com.google.android.gms.maps.model.LatLng,
        val zoom: Float,
        val animate: Boolean,
    ) : CameraUpdate()
}
