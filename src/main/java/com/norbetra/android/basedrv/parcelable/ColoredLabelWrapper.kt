/*
 * Parcels a ColoredLabel as its text followed by an inline ThemedColorWrapper, and toSource
 * converts it back to the model.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.drv_open_api.models.ColoredLabel

data class ColoredLabelWrapper(
    private val text: String,
    private val textColor: ThemedColorWrapper,
) : Parcelable {
    fun toSource(): ColoredLabel {
        // Arguments are passed by position, so this relies on ColoredLabel's constructor taking
        // the text before the color.
        return ColoredLabel(text, textColor.toSource())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        textColor.writeToParcel(out, flags)
    }

    class Creator : Parcelable.Creator<ColoredLabelWrapper> {
        /**
         * The text is read first, and then the rest of the parcel goes to
         * ThemedColorWrapper.CREATOR, mirroring writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): ColoredLabelWrapper {
            return ColoredLabelWrapper(
                text = parcel.readString()!!,
                textColor = ThemedColorWrapper.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ColoredLabelWrapper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ColoredLabelWrapper> = Creator()
    }
}
