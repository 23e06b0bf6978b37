/*
 * Provides a Parcelable wrapper for AddressWithCoordinates. Its toWrapper and toSource functions
 * copy each field in each direction, and the geometry is converted through
 * GeometryLocationWrapper.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcelable
import com.norbetra.android.drv_open_api.models.AddressWithCoordinates
import kotlinx.parcelize.Parcelize

/**
 * Its fields are private, so converting back is the only way to read them.
 */
@Parcelize
data class AddressWithCoordinatesWrapper(
    private val formattedAddress: String,
    private val geometry: GeometryLocationWrapper,
    private val id: String,
    private val title: String,
) : Parcelable {

    /**
     * Rebuilds the API model, unwrapping the geometry along the way.
     */
    fun toSource() = AddressWithCoordinates(formattedAddress = formattedAddress, geometry = geometry.toSource(), id = id, title = title)
}

fun AddressWithCoordinates.toWrapper() = AddressWithCoordinatesWrapper(formattedAddress = formattedAddress, geometry = geometry.toWrapper(), id = id, title = title)
