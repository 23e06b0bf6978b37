/*
 * Parcels a Base64Content as two strings, contentType then encodedContent, and rebuilds it through
 * toSource. writeToParcel and the Creator must keep that order.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.drv_open_api.models.Base64Content

data class Base64ContentWrapper(
    private val contentType: String,
    private val encodedContent: String,
) : Parcelable {
    fun toSource(): Base64Content {
        return Base64Content(
            contentType = contentType,
            encodedContent = encodedContent,
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(contentType)
        out.writeString(encodedContent)
    }

    class Creator : Parcelable.Creator<Base64ContentWrapper> {
        /**
         * Strings are read in the order they were written. If a null string is read back, the !!
         * throws a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): Base64ContentWrapper =
            Base64ContentWrapper(
                contentType = parcel.readString()!!,
                encodedContent = parcel.readString()!!
            )

        override fun newArray(size: Int): Array<Base64ContentWrapper?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Base64ContentWrapper> = Creator()
    }
}
