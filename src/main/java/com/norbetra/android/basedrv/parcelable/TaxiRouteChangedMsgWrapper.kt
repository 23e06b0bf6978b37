/*
 * Moves a TaxiRouteChangedMsg through a Parcel by mirroring it as a wrapper whose nested stops,
 * notification and price are themselves wrappers. toWrapper converts the model and its children,
 * writeToParcel flattens everything in one fixed sequence, CREATOR reads that sequence back, and
 * toSource rebuilds the model. Writer and reader share nothing but the parcel's read position, so
 * their orders must stay identical.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.drv_open_api.models.TaxiRouteChangedMsg
import java.math.BigDecimal
import java.time.Duration
import java.time.Instant
import kotlinx.parcelize.parcelableCreator

data class TaxiRouteChangedMsgWrapper(
    private val pushId: String,
    private val passengerName: String,
    private val rideId: String,
    private val stops: List<RouteChangedStopWrapper>,
    private val ackCategory: String?,
    private val notification: NotificationWrapper?,
    private val occurredAt: Instant?,
    private val distanceKm: BigDecimal?,
    private val duration: Duration?,
    private val price: MoneyWrapper?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pushId)
        dest.writeString(passengerName)
        dest.writeString(rideId)
        // The stop count is written before the stops so the reader knows how many records follow;
        // for example, two stops write 2 and then two stop records.
        dest.writeInt(stops.size)

        for (stop in stops) {
            stop.writeToParcel(dest, flags)
        }

        dest.writeString(ackCategory)

        // An int flag marks whether a notification follows. 0 means null and nothing more is
        // written for it, while 1 means its fields come next.
        if (notification == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            notification.writeToParcel(dest, flags)
        }

        // writeSerializable accepts null and readSerializable returns it as null, so these
        // nullable values need no presence flag, unlike notification and price.
        dest.writeSerializable(occurredAt)
        dest.writeSerializable(distanceKm)
        dest.writeSerializable(duration)

        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            price.writeToParcel(dest, flags)
        }
    }

    fun toSource(): TaxiRouteChangedMsg {
        return TaxiRouteChangedMsg(
            pushId = pushId,
            passengerName = passengerName,
            rideId = rideId,
            stops = stops.map { it.toSource() },
            ackCategory = ackCategory,
            notification = notification?.toSource(),
            occurredAt = occurredAt,
            distanceKm = distanceKm,
            duration = duration,
            price = price?.toSource()
        )
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TaxiRouteChangedMsgWrapper> {
            override fun createFromParcel(parcel: Parcel) = TaxiRouteChangedMsgWrapper(
                pushId = parcel.readString()!!,
                passengerName = parcel.readString()!!,
                rideId = parcel.readString()!!,
                stops = (0 until parcel.readInt()).map {
                    parcelableCreator<RouteChangedStopWrapper>().createFromParcel(parcel)
                },
                ackCategory = parcel.readString(),
                notification = if (parcel.readInt() == 0) {
                    null
                } else {
                    NotificationWrapper.CREATOR.createFromParcel(parcel)
                },
                occurredAt = parcel.readSerializable() as Instant?,
                distanceKm = parcel.readSerializable() as BigDecimal?,
                duration = parcel.readSerializable() as Duration?,
                price = if (parcel.readInt() == 0) {
                    null
                } else {
                    MoneyWrapper.CREATOR.createFromParcel(parcel)
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<TaxiRouteChangedMsgWrapper>(size)
        }
    }
}

fun TaxiRouteChangedMsg.toWrapper() =
    TaxiRouteChangedMsgWrapper(
        pushId = pushId,
        passengerName = passengerName,
        rideId = rideId,
        stops = stops.map { it.toWrapper() },
        ackCategory = ackCategory,
        notification = notification?.toWrapper(),
        occurredAt = occurredAt,
        distanceKm = distanceKm,
        duration = duration,
        price = price?.toWrapper(),
    )
