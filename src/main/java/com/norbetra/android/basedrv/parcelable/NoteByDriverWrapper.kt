/*
 * Wraps a driver's note text and photo URL so they can cross a Parcel, and maps them back to
 * NoteByDriver.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.drv_open_api.models.NoteByDriver

public data class NoteByDriverWrapper(
    private val description: String?,
    private val photoUrl: String?
) : Parcelable {
    public fun toSource(): NoteByDriver = NoteByDriver(description, photoUrl)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Both strings may be null. writeString records a null and readString restores it, so the
        // Creator reads them back in this same order.
        parcel.writeString(description)
        parcel.writeString(photoUrl)
    }

    public class Creator : Parcelable.Creator<NoteByDriverWrapper> {
        override fun createFromParcel(parcel: Parcel): NoteByDriverWrapper =
            NoteByDriverWrapper(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<NoteByDriverWrapper?> = arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<NoteByDriverWrapper> = Creator()
    }
}
