/*
 * Parcels EndOfRideClientInfo as two strings, name and then imageUrl, and rebuilds the API model
 * with toSource; Creator reads the two strings back in the same order.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.drv_open_api.models.EndOfRideClientInfo

data class EndOfRideClientInfoWrapper(
    private val name: String,
    private val imageUrl: String?
) : Parcelable {
    fun toSource(): EndOfRideClientInfo = EndOfRideClientInfo(
        name = name,
        imageUrl = imageUrl
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        out.writeString(name)
        // writeString accepts null and readString returns it, so the optional imageUrl needs no
        // presence flag, unlike the non-null name, which is read back with !!.
        out.writeString(imageUrl)
    }

    class Creator : Parcelable.Creator<EndOfRideClientInfoWrapper> {
        override fun createFromParcel(parcel: Parcel): EndOfRideClientInfoWrapper = EndOfRideClientInfoWrapper(
            name = parcel.readString()!!,
            imageUrl = parcel.readString()
        )

        override fun newArray(size: Int): Array<EndOfRideClientInfoWrapper?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR: Parcelable.Creator<EndOfRideClientInfoWrapper> = Creator()
    }
}
