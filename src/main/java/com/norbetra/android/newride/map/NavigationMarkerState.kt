/*
 * Pairs a map position with a flag for ignoring the map's bearing.
 */
package com.norbetra.android.newride.map

import com.norbetra.android.base.map.MapPosition

data class NavigationMarkerState(
    val mapPosition: MapPosition,
    val ignoreMapBearing: Boolean
)
