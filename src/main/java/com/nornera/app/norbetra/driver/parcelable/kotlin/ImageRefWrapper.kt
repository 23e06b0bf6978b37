/*
 * Carries an ImageRef across an Android Parcel as two strings, href then uuid. toWrapper copies
 * them in, writeToParcel and Creator write and read them in that order, and toSource rebuilds the
 * ImageRef.
 */
package com.nornera.app.norbetra.driver.parcelable.kotlin

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.api.model.value.ImageRef

data class ImageRefWrapper(
    private val href: String,
    private val uuid: String
) : Parcelable {

    fun toSource(): ImageRef {
        return ImageRef(
            href,
            uuid
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(href)
            writeString(uuid)
        }
    }

    class Creator : Parcelable.Creator<ImageRefWrapper> {
        override fun createFromParcel(parcel: Parcel): ImageRefWrapper {
            // Arguments are evaluated left to right, so the first read fills href and the second
            // fills uuid, and !! throws if either slot held null.
            return ImageRefWrapper(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ImageRefWrapper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageRefWrapper> = Creator()
    }
}

fun ImageRef.toWrapper(): ImageRefWrapper {
    return ImageRefWrapper(href, uuid)
}
