/*
 * Holds the map's shared settings: the starting centering mode for a leg state, and one location
 * request configuration.
 */
package com.norbetra.android.newride.map

import com.google.android.gms.location.LocationRequest
import com.norbetra.android.base.map.CenteringMode
import com.norbetra.android.drv_open_api.models.LegState

/**
 * Only NOT_STARTED gives Overview; every other leg state gives Centered.
 */
fun LegState.defaultCenteringMode(): CenteringMode = if (this == LegState.NOT_STARTED) {
    CenteringMode.Overview
} else {
    CenteringMode.Centered
}

/**
 * Asks for high-accuracy fixes about every 1500 ms, delivered only after the device moves 10 m.
 */
val locationRequest: LocationRequest =
    LocationRequest.create()
        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        .setSmallestDisplacement(10.0f) // meters
        .setInterval(1500)
        .setFastestInterval(1500)
