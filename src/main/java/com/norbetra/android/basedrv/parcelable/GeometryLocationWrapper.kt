/*
 * Wraps a GeometryLocation for parcels by swapping its single location field for an
 * LngLatLocationWrapper.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcelable
import com.norbetra.android.drv_open_api.models.GeometryLocation
import kotlinx.parcelize.Parcelize

@Parcelize
data class GeometryLocationWrapper(
    private val location: LngLatLocationWrapper,
) : Parcelable {

    /**
     * Rebuilds the model from the wrapped coordinates.
     */
    fun toSource(): GeometryLocation {
        return GeometryLocation(location = location.toSource())
    }
}

fun GeometryLocation.toWrapper(): GeometryLocationWrapper {
    return GeometryLocationWrapper(location = location.toWrapper())
}
