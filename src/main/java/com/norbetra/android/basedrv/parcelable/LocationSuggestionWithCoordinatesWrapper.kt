/*
 * Makes a location suggestion with coordinates parcelable. writeToParcel has the address wrapper
 * write its own data first and then adds the suggestion type's enum name. createFromParcel reads
 * in that same order, so the address creator must use up exactly the data its writer produced
 * before the type string is read.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.drv_open_api.models.LocationSuggestionType
import com.norbetra.android.drv_open_api.models.LocationSuggestionWithCoordinates
import kotlinx.parcelize.parcelableCreator

data class LocationSuggestionWithCoordinatesWrapper(
    private val address: AddressWithCoordinatesWrapper,
    private val type: LocationSuggestionType
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        address.writeToParcel(dest, flags)
        dest.writeString(type.name)
    }

    fun toSource(): LocationSuggestionWithCoordinates = LocationSuggestionWithCoordinates(
        address = address.toSource(),
        type = type
    )

    companion object CREATOR : Parcelable.Creator<LocationSuggestionWithCoordinatesWrapper> {
        override fun createFromParcel(parcel: Parcel) = LocationSuggestionWithCoordinatesWrapper(
            address = parcelableCreator<AddressWithCoordinatesWrapper>().createFromParcel(parcel),
            type = LocationSuggestionType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<LocationSuggestionWithCoordinatesWrapper?> = arrayOfNulls(size)
    }
}

fun LocationSuggestionWithCoordinates.toWrapper() = LocationSuggestionWithCoordinatesWrapper(
    address = address.toWrapper(),
    type = type
)
