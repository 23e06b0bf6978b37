/*
 * Moves a Position between its API form and an Android Parcel, with toWrapper and toSource copying
 * the five fields each way. Strings are written as they are. The nullable Int precision and Double
 * bearing each get an int flag before the value, 0 for null and 1 for present.
 */
package com.nornera.app.norbetra.driver.parcelable.java

import android.os.Parcel
import android.os.Parcelable
import com.nornera.api.taxi.value.Position

data class PositionWrapper(
    private val id: String?,
    private val placeName: String?,
    private val precision: Int?,
    private val lang: String?,
    private val bearing: Double?
) : Parcelable {
    fun toSource(): Position {
        return Position().also {
            it.id = id
            it.placeName = placeName
            it.precision = precision
            it.lang = lang
            it.bearing = bearing
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(placeName)
        // writeInt cannot hold null, so a precision of 5 is written as 1 then 5, and null as a
        // single 0.
        if (precision == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(precision)
        }

        out.writeString(lang)
        if (bearing == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(bearing)
        }
    }

    class Creator : Parcelable.Creator<PositionWrapper> {
        override fun createFromParcel(parcel: Parcel): PositionWrapper {
            // Each flag decides whether the following int or double is read at all, so any change
            // in order from writeToParcel shifts every later field.
            return PositionWrapper(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<PositionWrapper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR: Parcelable.Creator<PositionWrapper> = Creator()
    }
}

fun Position.toWrapper(): PositionWrapper {
    return PositionWrapper(
        id,
        placeName,
        precision,
        lang,
        bearing
    )
}
