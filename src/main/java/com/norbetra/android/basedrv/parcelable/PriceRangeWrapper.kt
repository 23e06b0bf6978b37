/*
 * Holds a price range's max and min as BigDecimal so the range can cross a Parcel, and toSource
 * turns it back into a PriceRange; writeToParcel and CREATOR must keep the same field order.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcel
import android.os.Parcelable

import com.norbetra.android.drv_open_api.models.PriceRange

import java.math.BigDecimal

data class PriceRangeWrapper(
    private val max: BigDecimal,
    private val min: BigDecimal
) : Parcelable {
    fun toSource() = PriceRange(max, min)

    override fun describeContents() = 0;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Java-serialized in the order max then min, which is the order createFromParcel reads
        // them back.
        parcel.writeSerializable(max)
        parcel.writeSerializable(min)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceRangeWrapper> = object : Parcelable.Creator<PriceRangeWrapper> {
            override fun createFromParcel(parcel: Parcel) = PriceRangeWrapper(
                max = parcel.readSerializable() as BigDecimal,
                min = parcel.readSerializable() as BigDecimal
            )

            override fun newArray(size: Int) = arrayOfNulls<PriceRangeWrapper>(size)
        }
    }
}
