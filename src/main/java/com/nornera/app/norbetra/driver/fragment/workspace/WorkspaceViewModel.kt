package com.nornera.app.norbetra.driver.fragment.workspace

import com.norbetra.android.core.utils.PositionForNavigation
import com.norbetra.android.drv_open_api.models.AddressWithCoordinates
import com.norbetra.android.drv_open_api.models.DriverState
import com.norbetra.android.drv_open_api.models.Position

/**
 * Null when the state has no searchable destination.
 */
internal fun DriverState.getDestination(): String? {
    return searchableDestination?.placeName
}

private fun Position.toNavigation(): PositionForNavigation {
    return PositionForNavigation(lat, lon, placeName)
}

/**
 * The formatted address becomes the navigation place name.
 */
private fun AddressWithCoordinates.toNavigation() =
    PositionForNavigation(geometry.location.lat.toDouble(), geometry.location.lng.toDouble(), formattedAddress)
