/*
 * Turns a reverse-geocoding GeoPoint into the AddressWithCoordinates the picker works with.
 */
package com.norbetra.android.basedrv.features.addresspicker

import com.norbetra.android.drv_open_api.models.AddressWithCoordinates
import com.norbetra.android.drv_open_api.models.GeoPoint
import com.norbetra.android.drv_open_api.models.GeometryLocation
import com.norbetra.android.drv_open_api.models.LngLatLocation

/**
 * The id, address text and title are copied as they are. Going through toString builds each
 * BigDecimal from the coordinate's decimal text.
 */
internal fun GeoPoint.toAddress(): AddressWithCoordinates = AddressWithCoordinates(
    id = id,
    formattedAddress = address,
    geometry = GeometryLocation(
        LngLatLocation(
            lat.toString().toBigDecimal(),
            lon.toString().toBigDecimal()
        )
    ),
    title = title
)
