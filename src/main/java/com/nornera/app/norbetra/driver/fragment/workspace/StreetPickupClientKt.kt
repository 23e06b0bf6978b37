/*
 * Converts the API Position into the drv_open_api Position, copying each field unchanged except
 * bearing, which toInt truncates, so 270.9 becomes 270.
 */
@file:JvmName("StreetPickupClientKt")

package com.nornera.app.norbetra.driver.fragment.workspace

import com.norbetra.android.drv_open_api.models.Position

internal fun com.norbetra.api.model.value.Position.toB4f(): Position =
    Position(
        lat = this.lat,
        lon = this.lon,
        bearing = this.bearing?.toInt(),
        id = this.id,
        placeName = this.placeName,
        precision = this.precision,
    )
