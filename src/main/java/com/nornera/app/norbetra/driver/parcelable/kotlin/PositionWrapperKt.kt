/*
 * Wraps a Position for parceling by copying its seven fields as they are, nullable ones included.
 */
package com.nornera.app.norbetra.driver.parcelable.kotlin

import com.norbetra.api.model.value.Position

fun Position.toWrapper() = PositionWrapper(
        id = id,
        placeName = placeName,
        precision = precision,
        lang = lang,
        bearing = bearing,
        lat = lat,
        lon = lon
)
