package com.norbetra.android.newride.map

import com.google.android.gms.maps.model.LatLngBounds
import com.norbetra.android.base.map.MapPosition

/**
 * Sealed so a `when` over viewport actions must handle both fitting bounds and moving to a
 * position.
 */
sealed class ViewPortAction {

    /**
     * Specifies bounds of the map viewport
     */
    data class Overview(val bounds: LatLngBounds) : ViewPortAction()

    /**
     * Specifies movement to the map position
     */
    data class Navigation(val mapPosition: MapPosition) : ViewPortAction()
}
