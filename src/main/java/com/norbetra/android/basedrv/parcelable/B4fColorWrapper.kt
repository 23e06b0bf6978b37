/*
 * Parcels a B4fColor as its hex string followed by an optional alpha float, and toSource and the
 * Creator restore the same pair.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.drv_open_api.models.B4fColor

data class B4fColorWrapper(
    private val hex: String,
    private val alpha: Float?,
) : Parcelable {
    fun toSource(): B4fColor {
        return B4fColor(hex = hex, alpha = alpha)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For alpha 0.5 the parcel holds the hex string, int 1 and float 0.5. For a null alpha it
     * holds only the hex string and int 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(hex)
        // Presence marker for the optional alpha: 0 = absent, 1 = present
        if (alpha == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(alpha)
        }
    }

    class Creator : Parcelable.Creator<B4fColorWrapper> {
        /**
         * The marker is read before the float, so a null alpha uses no float slot.
         */
        override fun createFromParcel(parcel: Parcel): B4fColorWrapper = B4fColorWrapper(
            hex = parcel.readString()!!,
            alpha = if (parcel.readInt() == 0) null else parcel.readFloat()
        )

        override fun newArray(size: Int): Array<B4fColorWrapper?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<B4fColorWrapper> = Creator()
    }
}
