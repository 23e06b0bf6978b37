/*
 * Carries an Address through Android Parcels: toWrapper builds the wrapper, writeToParcel flattens
 * the fields in a fixed order, Creator reads them back in that same order, and toSource rebuilds
 * the Address.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.drv_open_api.models.Address
import kotlinx.parcelize.parcelableCreator

data class AddressWrapper(
    private val formattedAddress: String,
    private val id: String,
    private val title: String,
    private val geometry: GeometryLocationWrapper?,
) : Parcelable {
    fun toSource(): Address {
        return Address(
            formattedAddress = formattedAddress,
            id = id,
            title = title,
            geometry = geometry?.toSource(),
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the wire format, so createFromParcel must read the three strings and then the
     * marker, or later fields get the wrong bytes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(formattedAddress)
        out.writeString(id)
        out.writeString(title)
        // Presence marker for the optional geometry: 0 = absent, 1 = present
        if (geometry == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            geometry.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<AddressWrapper> {
        /**
         * A 0 marker yields a null geometry and nothing more is read. Any other value passes the
         * remaining bytes to GeometryLocationWrapper's creator, which parcelableCreator looks up.
         */
        override fun createFromParcel(parcel: Parcel): AddressWrapper = AddressWrapper(
            formattedAddress = parcel.readString()!!,
            id = parcel.readString()!!,
            title = parcel.readString()!!,
            geometry = if (parcel.readInt() == 0) null else parcelableCreator<GeometryLocationWrapper>().createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<AddressWrapper?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressWrapper> = Creator()
    }
}
