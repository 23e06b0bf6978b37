/*
 * Converts an Android Location to an API Position tagged with the device locale's language;
 * accuracy is truncated, so 12.9 becomes 12.
 */
package com.nornera.app.norbetra.driver.util

import android.location.Location

import com.nornera.api.taxi.value.Position

import java.util.Locale

fun Location.toPositionRaml(): Position {
    return Position().apply {
        this.lat = latitude
        lon = longitude
        bearing = this@toPositionRaml.bearing.toDouble()
        lang = Locale.getDefault().language
        precision = accuracy.toInt()
    }
}
