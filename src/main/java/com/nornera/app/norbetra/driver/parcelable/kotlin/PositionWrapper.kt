/*
 * Parcelable copy of a Position, whose toSource rebuilds it from the same seven values that
 * toWrapper copied in.
 */
package com.nornera.app.norbetra.driver.parcelable.kotlin

import android.os.Parcelable
import com.norbetra.api.model.value.Position
import kotlinx.parcelize.Parcelize

/**
 * Lat and lon are the only non-null fields, and the other five may each be null.
 */
@Parcelize
data class PositionWrapper(
        private val id: String?,
        private val placeName: String?,
        private val precision: Int?,
        private val lang: String?,
        private val bearing: Double?,
        private val lat: Double,
        private val lon: Double
) : Parcelable {

    fun toSource() = Position(
            id = id,
            placeName = placeName,
            precision = precision,
            lang = lang,
            bearing = bearing,
            lat = lat,
            lon = lon
    )
}
