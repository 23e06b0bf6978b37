/*
 * Holds a country's code, dialing code, display name and flag drawable id, and lets it pass
 * through a Parcel field by field.
 */
package com.norbetra.android.countryinfo

import android.os.Parcel
import android.os.Parcelable

data class CountryInfo(
    val countryCode: String,
    val phoneCode: String,
    val name: String,
    val flagResId: Int,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountryInfo> = object : Parcelable.Creator<CountryInfo> {
            // Fields must be read in the order writeToParcel writes them, and a null string read
            // here throws because of the non-null assertion.
            override fun createFromParcel(parcel: Parcel) = CountryInfo(
                countryCode = parcel.readString()!!,
                phoneCode = parcel.readString()!!,
                name = parcel.readString()!!,
                flagResId = parcel.readInt(),
            )

            override fun newArray(size: Int): Array<CountryInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(countryCode)
            writeString(phoneCode)
            writeString(name)
            writeInt(flagResId)
        }
    }
}
