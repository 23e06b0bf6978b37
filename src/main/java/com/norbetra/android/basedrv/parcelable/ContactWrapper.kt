/*
 * Parcels a Contact as its name and then its phone number, both strings, and rebuilds it through
 * toSource. The writer and the Creator share that order.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.drv_open_api.models.Contact

data class ContactWrapper(
    private val name: String,
    private val phoneNumber: String,
) : Parcelable {
    fun toSource(): Contact {
        return Contact(
            name = name,
            phoneNumber = phoneNumber,
        )
    }

    /**
     * Returns 0 because none of the contents need special marshalling such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(phoneNumber)
    }

    class Creator : Parcelable.Creator<ContactWrapper> {
        override fun createFromParcel(parcel: Parcel): ContactWrapper =
            ContactWrapper(
                name = parcel.readString()!!,
                phoneNumber = parcel.readString()!!
            )

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * expects when typed arrays are read.
         */
        override fun newArray(size: Int): Array<ContactWrapper?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactWrapper> = Creator()
    }
}
