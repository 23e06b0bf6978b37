/*
 * Moves a notification's title, body, optional thread id and optional timeout through a Parcel,
 * and rebuilds the Notification model with toSource.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.infra.open_api.models.Notification
import java.time.Duration

public data class NotificationWrapper(
    private val title: String,
    private val body: String,
    private val threadId: String?,
    private val timeout: Duration?
) : Parcelable {
    public fun toSource(): Notification = Notification(
        title,
        body,
        threadId,
        timeout
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(threadId)
        // Duration is Serializable, so the timeout travels as a serialized object. A null timeout
        // is read back as null through the Creator's cast to Duration?.
        parcel.writeSerializable(timeout)
    }

    public class Creator : Parcelable.Creator<NotificationWrapper> {
        override fun createFromParcel(parcel: Parcel): NotificationWrapper =
            NotificationWrapper(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readSerializable() as Duration?
            )

        override fun newArray(size: Int): Array<NotificationWrapper?> = arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<NotificationWrapper> = Creator()
    }
}
