/*
 * Makes a location suggestion parcelable by writing the address wrapper's own parcel data,
 * followed by the suggestion type's enum name. toSource and the toWrapper extension map between
 * the wrapper and LocationSuggestion, with the address converted by its own wrapper.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.drv_open_api.models.LocationSuggestion
import com.norbetra.android.drv_open_api.models.LocationSuggestionType

data class LocationSuggestionWrapper(
    private val address: AddressWrapper,
    private val type: LocationSuggestionType
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        address.writeToParcel(dest, flags)
        dest.writeString(type.name)
    }

    fun toSource(): LocationSuggestion = LocationSuggestion(
        address = address.toSource(),
        type = type
    )

    companion object CREATOR : Parcelable.Creator<LocationSuggestionWrapper> {
        override fun createFromParcel(parcel: Parcel) = LocationSuggestionWrapper(
            address = AddressWrapper.CREATOR.createFromParcel(parcel),
            type = LocationSuggestionType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<LocationSuggestionWrapper?> = arrayOfNulls(size)
    }
}

fun LocationSuggestion.toWrapper() = LocationSuggestionWrapper(
    address = address.toWrapper(),
    type = type
)
