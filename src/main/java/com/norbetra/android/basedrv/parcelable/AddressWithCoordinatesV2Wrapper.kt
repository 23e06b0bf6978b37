/*
 * Wraps AddressWithCoordinatesV2 in a Parcelable copy so it can be written to a Parcel. toSource
 * and toWrapper convert field by field in each direction, and nested coordinates go through their
 * own wrapper.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcelable
import com.norbetra.android.drv_open_api.models.AddressWithCoordinatesV2
import kotlinx.parcelize.Parcelize

/**
 * Its fields are private, so other code reads the values only by converting back with toSource.
 */
@Parcelize
data class AddressWithCoordinatesV2Wrapper(
    private val coordinates: CoordinatesWrapper,
    private val formattedAddress: String,
    private val id: String,
    private val title: String,
) : Parcelable {

    fun toSource() = AddressWithCoordinatesV2(coordinates = coordinates.toSource(), formattedAddress = formattedAddress, id = id, title = title)
}

/**
 * Its coordinates convert through CoordinatesWrapper before the whole address is wrapped.
 */
fun AddressWithCoordinatesV2.toWrapper() = AddressWithCoordinatesV2Wrapper(coordinates = coordinates.toWrapper(), formattedAddress = formattedAddress, id = id, title = title)
