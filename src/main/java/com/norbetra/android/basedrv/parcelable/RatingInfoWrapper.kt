/*
 * Wraps RatingInfo for parceling by handing all parcel work to its non-null client info wrapper.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcel
import android.os.Parcelable

import com.norbetra.android.drv_open_api.models.RatingInfo

data class RatingInfoWrapper(
    private val clientInfo: EndOfRideClientInfoWrapper
) : Parcelable {

    fun toSource() = RatingInfo(clientInfo.toSource())

    override fun describeContents() = 0;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No flag or marker is added, so the parcel layout is the client info's alone, and
        // createFromParcel must read it with that type's CREATOR at this position.
        clientInfo.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RatingInfoWrapper> = object : Parcelable.Creator<RatingInfoWrapper> {
            override fun createFromParcel(parcel: Parcel) = RatingInfoWrapper(
                clientInfo = EndOfRideClientInfoWrapper.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<RatingInfoWrapper>(size)
        }
    }
}
