/*
 * Carries a DriverBan across a Parcel. The three strings are written first, then the optional
 * actionType as an int presence flag followed by the enum's name. Creator reads in exactly that
 * order, and toSource turns the wrapper back into the API model.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.drv_open_api.models.DriverBan
import com.norbetra.android.drv_open_api.models.DriverBanActionType

data class DriverBanWrapper(
    private val description: String,
    private val reasonCode: String,
    private val title: String,
    private val actionType: DriverBanActionType?
) : Parcelable {
    fun toSource(): DriverBan = DriverBan(
        description = description,
        reasonCode = reasonCode,
        title = title,
        actionType = actionType
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        out.writeString(description)
        out.writeString(reasonCode)
        out.writeString(title)
        // Presence flag: 1 means the enum name follows, and 0 means nothing more is written for
        // this field.
        if (actionType != null) {
            out.writeInt(1)
            out.writeString(actionType.name)
        } else {
            out.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<DriverBanWrapper> {
        override fun createFromParcel(parcel: Parcel): DriverBanWrapper = DriverBanWrapper(
            description = parcel.readString()!!,
            reasonCode = parcel.readString()!!,
            title = parcel.readString()!!,
            actionType = if (parcel.readInt() == 0) {
                null
            } else {
                // valueOf throws IllegalArgumentException if the written name is not a constant of
                // DriverBanActionType.
                DriverBanActionType.valueOf(parcel.readString()!!)
            }
        )

        override fun newArray(size: Int): Array<DriverBanWrapper?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR: Parcelable.Creator<DriverBanWrapper> = Creator()
    }
}
