/*
 * Parcels an order chip made of three optional parts (background color, icon and label) and
 * converts it back to OrderChip. Each part is written as a 0 or 1 presence flag followed by its
 * own contents. The Creator reads the flags and contents in the same fixed order.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.drv_open_api.models.OrderChip
import kotlinx.parcelize.parcelableCreator

public data class OrderChipWrapper(
    private val backgroundColor: ThemedColorWrapper?,
    private val icon: ThemedIconWrapper?,
    private val label: ColoredLabelWrapper?
) : Parcelable {

    public fun toSource(): OrderChip = OrderChip(
        backgroundColor = backgroundColor?.toSource(),
        icon = icon?.toSource(),
        label = label?.toSource(),
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, a chip with only a label writes 0, 0, 1 and then the label. A missing part
        // writes no contents after its flag.
        if (backgroundColor == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            backgroundColor.writeToParcel(parcel, flags)
        }
        if (icon == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            icon.writeToParcel(parcel, flags)
        }
        if (label == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            label.writeToParcel(parcel, flags)
        }
    }

    public class Creator : Parcelable.Creator<OrderChipWrapper> {
        override fun createFromParcel(parcel: Parcel): OrderChipWrapper = OrderChipWrapper(
            if (parcel.readInt() == 0) null else ThemedColorWrapper.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcelableCreator<ThemedIconWrapper>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ColoredLabelWrapper.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<OrderChipWrapper?> = arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<OrderChipWrapper> = Creator()
    }
}
