/*
 * Copies every Position field by name into a PositionWrapper so it can be parceled.
 */
package com.norbetra.android.basedrv.parcelable

import com.norbetra.android.drv_open_api.models.Position

fun Position.toWrapper() = PositionWrapper(
    lat = this.lat,
    lon = this.lon,
    bearing = this.bearing,
    id = this.id,
    placeName = this.placeName,
    precision = this.precision,
)
