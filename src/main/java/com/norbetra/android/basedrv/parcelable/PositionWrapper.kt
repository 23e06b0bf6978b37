/*
 * Parcelable copy of a Position, with every field private and readable only after converting back
 * through toSource.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcelable

import com.norbetra.android.drv_open_api.models.Position

import kotlinx.parcelize.Parcelize

@Parcelize
data class PositionWrapper(
    private val lat: Double,
    private val lon: Double,
    private val bearing: Int?,
    private val id: String?,
    private val placeName: String?,
    private val precision: Int?
) : Parcelable {
    /**
     * The arguments are positional, so this order must match the Position constructor. A mismatch
     * could silently swap values of the same type, such as lat and lon or bearing and precision.
     */
    fun toSource(): Position = Position(lat, lon, bearing, id, placeName, precision)
}
