/*
 * Describes a stop icon as a drawable and an optional background color, written to a Parcel by
 * hand.
 */
package com.norbetra.android.newride.list_of_stops

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class Icon(@DrawableRes val resId: Int, @ColorRes val backgroundColorResId: Int? = null) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(resId)
        // A presence flag precedes the optional background color
        if (backgroundColorResId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(backgroundColorResId)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Icon> = object : Parcelable.Creator<Icon> {

            // Reads in write order, relying on Kotlin's left-to-right argument evaluation: Icon(5,
            // null) is stored as 5, 0 and Icon(5, 7) as 5, 1, 7.
            override fun createFromParcel(parcel: Parcel): Icon =
                Icon(parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt())

            override fun newArray(size: Int): Array<Icon?> = arrayOfNulls(size)
        }
    }
}
