package com.norbetra.android.base.map

import com.google.android.gms.maps.model.LatLngBounds

/**
 * What the camera should show: the driver's position (Navigation) or an area (Overview). Both keep
 * the driver's position for the navigation marker.
 */
sealed class ViewPortMode {

    abstract val mapPosition: MapPosition

    data class Navigation(
        override val mapPosition: MapPosition,
    ) : ViewPortMode()

    data class Overview(
        override val mapPosition: MapPosition,
        val bounds: LatLngBounds,
    ) : ViewPortMode()
}
