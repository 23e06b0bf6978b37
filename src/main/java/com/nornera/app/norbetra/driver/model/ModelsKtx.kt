package com.nornera.app.norbetra.driver.model

import com.norbetra.android.basedrv.model.getFullAddress
import com.norbetra.android.drv_open_api.models.LocationSuggestionWithCoordinates
import com.norbetra.android.drv_open_api.models.Position

/**
 * Both mappers turn the coordinates into doubles and build the address text with getFullAddress;
 * they differ only in target type and field names.
 */
fun LocationSuggestionWithCoordinates.toOpenApiPosition() = Position(
    lat = address.geometry.location.lat.toDouble(),
    lng = address.geometry.location.lng.toDouble(),
    id = address.id,
    address = getFullAddress(address),
)

fun LocationSuggestionWithCoordinates.toPosition() = com.norbetra.api.model.value.Position(
    id = address.id,
    addressText = getFullAddress(address),
    lat = address.geometry.location.lat.toDouble(),
    lng = address.geometry.location.lng.toDouble()
)
