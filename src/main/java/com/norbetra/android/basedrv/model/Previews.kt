/*
 * Builds sample Position and Parcel values from fixed defaults for use in previews.
 */
package com.norbetra.android.basedrv.model

import com.norbetra.android.drv_open_api.models.Parcel
import com.norbetra.android.drv_open_api.models.Position

/**
 * Only coordinates have non-null defaults, and the id and name stay null unless given.
 */
fun previewPosition(
    lat: Double = 50.5,
    lon: Double = 14.144,
    id: String? = null,
    placeName: String? = null,
) = Position(
    lat,
    lon,
    id = id,
    placeName = placeName,
)

/**
 * Holds a single parcel that sets only its client id.
 */
fun previewParcels() =
    listOf(
        Parcel(
            clientParcelId = "#1234444666",
        ),
    )
