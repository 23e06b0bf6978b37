/*
 * Makes a next-ride overview parcelable. The contact is written first through its own wrapper,
 * followed by the place name, the id and the optional first-stop ETA. The creator reads the fields
 * back in exactly that order. toSource and toWrapper convert to and from NextRideOverview and hand
 * the contact to ContactWrapper.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.drv_open_api.models.NextRideOverview
import java.time.Instant

data class NextRideOverviewWrapper(
    private val contact: ContactWrapper,
    private val firstStopPlaceName: String,
    private val id: String,
    private val firstStopEta: Instant?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        contact.writeToParcel(dest, flags)
        dest.writeString(firstStopPlaceName)
        dest.writeString(id)
        // writeSerializable accepts null, so a missing ETA is read back as null, which is why the
        // read side casts to the nullable Instant?.
        dest.writeSerializable(firstStopEta)
    }

    fun toSource(): NextRideOverview = NextRideOverview(
        contact = contact.toSource(),
        firstStopPlaceName = firstStopPlaceName,
        id = id,
        firstStopEta = firstStopEta
    )

    companion object CREATOR : Parcelable.Creator<NextRideOverviewWrapper> {
        override fun createFromParcel(parcel: Parcel): NextRideOverviewWrapper {
            return NextRideOverviewWrapper(
                contact = ContactWrapper.CREATOR.createFromParcel(parcel),
                firstStopPlaceName = parcel.readString()!!,
                id = parcel.readString()!!,
                firstStopEta = parcel.readSerializable() as Instant?
            )
        }

        override fun newArray(size: Int): Array<NextRideOverviewWrapper?> = arrayOfNulls(size)
    }
}

fun NextRideOverview.toWrapper() = NextRideOverviewWrapper(
    contact = contact.toWrapper(),
    firstStopPlaceName = firstStopPlaceName,
    id = id,
    firstStopEta = firstStopEta
)
