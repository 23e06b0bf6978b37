/*
 * Wraps a ThemedColor so it can travel in a Parcel, storing both shades as B4fColorWrapper records
 * with dark first and light second. toWrapper and toSource convert between the model and the
 * wrapper.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.drv_open_api.models.ThemedColor

data class ThemedColorWrapper(
    private val dark: B4fColorWrapper,
    private val light: B4fColorWrapper
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dark.writeToParcel(dest, flags)
        light.writeToParcel(dest, flags)
    }

    fun toSource(): ThemedColor {
        return ThemedColor(
            dark = dark.toSource(),
            light = light.toSource()
        )
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ThemedColorWrapper> {
            // Reads in the same dark-then-light order used by writeToParcel; the parcel has no
            // field markers, so reversing either side would swap the two colors.
            override fun createFromParcel(parcel: Parcel) = ThemedColorWrapper(
                dark = B4fColorWrapper.CREATOR.createFromParcel(parcel),
                light = B4fColorWrapper.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<ThemedColorWrapper>(size)
        }
    }
}

fun ThemedColor.toWrapper() =
    ThemedColorWrapper(
        dark = dark.toWrapper(),
        light = light.toWrapper(),
    )
