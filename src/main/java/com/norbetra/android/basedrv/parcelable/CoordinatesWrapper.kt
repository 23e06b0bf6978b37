/*
 * Parcelable holder for a Coordinates value, built by toWrapper and turned back by toSource.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcelable
import com.norbetra.android.drv_open_api.models.Coordinates
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoordinatesWrapper(private val lat: Double, private val lon: Double) : Parcelable {

    /**
     * Rebuilds a Coordinates from the stored lat and lon.
     */
    fun toSource() = Coordinates(lat, lon)
}
