/*
 * Converts between platform locations, map coordinates and the API's Position model.
 */
package com.norbetra.android.basedrv.utils

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.drv_open_api.models.Position

fun Location.toPosition() = Position(latitude, longitude, bearing.toInt(), precision = accuracy.toInt())

/**
 * A null location maps to a Position at -1.0, -1.0 instead of to null.
 */
fun Location?.toPositionOrDefault() = this?.toPosition() ?: Position(-1.0, -1.0)

fun Position.toLatLng() = LatLng(lat, lon)

fun Position.toLocation() = Location("ktx-pos-to-loc").also { location ->
    location.latitude = lat
    location.longitude = lon
}
