/*
 * Turns a location suggestion into one of two Position types. Both copy the address id and
 * fullAddress and convert lat and lng to Double.
 */
package com.nornera.app.norbetra.driver.model

import com.norbetra.android.basedrv.model.fullAddress
import com.norbetra.android.drv_open_api.models.LocationSuggestionWithCoordinates
import com.norbetra.android.drv_open_api.models.Position

fun LocationSuggestionWithCoordinates.toOpenApiPosition() = Position(
    lat = address.geometry.location.lat.toDouble(),
    lon = address.geometry.location.lng.toDouble(),
    id = address.id,
    placeName = address.fullAddress,
)

fun LocationSuggestionWithCoordinates.toPosition() = com.norbetra.api.model.value.Position(
    id = address.id,
    placeName = address.fullAddress,
    lat = address.geometry.location.lat.toDouble(),
    lon = address.geometry.location.lng.toDouble()
)
