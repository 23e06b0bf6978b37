/*
 * Parcels ExpandedOrderIndicator by writing its themed icon inline and then its label. Creator
 * reads the icon through parcelableCreator and then the label, and toSource converts the wrapper
 * back to the API model.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.drv_open_api.models.ExpandedOrderIndicator
import kotlinx.parcelize.parcelableCreator

data class ExpandedOrderIndicatorWrapper(
    private val icon: ThemedIconWrapper,
    private val label: String
) : Parcelable {
    fun toSource(): ExpandedOrderIndicator = ExpandedOrderIndicator(
        icon = icon.toSource(),
        label = label
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        // The icon is written inline with no class header, so it must come first and be read back
        // through parcelableCreator<ThemedIconWrapper>().
        icon.writeToParcel(out, flags)
        // The label comes after the icon's fields, so its position in the Parcel depends on what
        // ThemedIconWrapper writes.
        out.writeString(label)
    }

    class Creator : Parcelable.Creator<ExpandedOrderIndicatorWrapper> {
        /**
         * parcelableCreator resolves the CREATOR of ThemedIconWrapper, which must consume exactly
         * the bytes that icon.writeToParcel produced before the label is read.
         */
        override fun createFromParcel(parcel: Parcel): ExpandedOrderIndicatorWrapper = ExpandedOrderIndicatorWrapper(
            icon = parcelableCreator<ThemedIconWrapper>().createFromParcel(parcel),
            label = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<ExpandedOrderIndicatorWrapper?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR: Parcelable.Creator<ExpandedOrderIndicatorWrapper> = Creator()
    }
}
