/*
 * Carries a ride-history item across Android Parcels: the wrapper holds the same fields as
 * RideHistory.Item, toSource rebuilds that item, and the toWrapper extension builds the wrapper
 * from one. writeToParcel and Creator.createFromParcel are a pair that write and read every field
 * in one fixed order, with no keys or type names, so adding, removing or reordering a field means
 * changing both together. Nested values are written inline by their own wrapper classes, and enums
 * travel as constant names.
 */
package com.nornera.app.norbetra.driver.parcelable.kotlin

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.api.model.entity.Ride
import com.norbetra.api.model.ride.RideType
import com.norbetra.api.model.value.RideHistory
import java.time.Instant
import kotlinx.parcelize.parcelableCreator

/**
 * Every field is private, so apart from the Parcel round trip the only way out of a wrapper is
 * toSource.
 */
data class ItemWrapper(

        @Suppress("RedundantModalityModifier") final private val at: Instant,
        @Suppress("RedundantModalityModifier") final private val startRideAt: Instant?,
        @Suppress("RedundantModalityModifier") final private val finishedAt: Instant?,
        @Suppress("RedundantModalityModifier") final private val taxiRating: Int?,
        @Suppress("RedundantModalityModifier") final private val type: RideType?,
        @Suppress("RedundantModalityModifier") final private val payerType: String,
        @Suppress("RedundantModalityModifier") final private val destination: PositionWrapper?,
        @Suppress("RedundantModalityModifier") final private val pickup: PositionWrapper,
        @Suppress("RedundantModalityModifier") final private val state: Ride.State?,
        @Suppress("RedundantModalityModifier") final private val taxiInfo: TaxiInfoWrapper,
        @Suppress("RedundantModalityModifier") final private val rideIdentifierForSupport: String,
        @Suppress("RedundantModalityModifier") final private val bill: RideBillWrapper?,
        @Suppress("RedundantModalityModifier") final private val payment: PaymentWrapper?,
        @Suppress("RedundantModalityModifier") final private val paymentDetails: PaymentDetailsWrapper?,
        @Suppress("RedundantModalityModifier") final private val paymentFailure: PaymentFailureWrapper?,
        @Suppress("RedundantModalityModifier") final private val paymentType: String?,
        @Suppress("RedundantModalityModifier") final private val driverPhoneNumber: String?,
        @Suppress("RedundantModalityModifier") final private val contract: String?,
        @Suppress("RedundantModalityModifier") final private val confirmationOfTransportUrl: String?
) : Parcelable {
    // Nullable nested wrappers are converted only when present, so a missing destination, bill or
    // payment part stays null in the rebuilt item; pickup and taxiInfo are always converted.
    fun toSource(): RideHistory.Item =
            RideHistory.Item(
                    at = at,
                    startRideAt = startRideAt,
                    finishedAt = finishedAt,
                    taxiRating = taxiRating,
                    type = type,
                    payerType = payerType,
                    destination = destination?.toSource(),
                    pickup = pickup.toSource(),
                    state = state,
                    taxiInfo = taxiInfo.toSource(),
                    rideIdentifierForSupport = rideIdentifierForSupport,
                    bill = bill?.toSource(),
                    payment = payment?.toSource(),
                    paymentDetails = paymentDetails?.toSource(),
                    paymentFailure = paymentFailure?.toSource(),
                    paymentType = paymentType,
                    driverPhoneNumber = driverPhoneNumber,
                    contract = contract,
                    confirmationOfTransportUrl = confirmationOfTransportUrl
            )

    companion object {
        // @JvmField exposes CREATOR as a static field on ItemWrapper, which is where the Android
        // Parcelable mechanism looks for it.
        @JvmField
        val CREATOR: Parcelable.Creator<ItemWrapper> = Creator()
    }

    class Creator : Parcelable.Creator<ItemWrapper> {
        override fun createFromParcel(parcel: Parcel): ItemWrapper {
            // Arguments are read positionally in the exact order writeToParcel wrote them; each
            // read advances the parcel, so one read too many or too few shifts every later field.
            return ItemWrapper(
                    parcel.readSerializable() as Instant,
                    parcel.readSerializable() as Instant?,
                    parcel.readSerializable() as Instant?,
                    if (parcel.readInt() == 0) {
                        // A 0 flag means the writer stored nothing more for this field, so null is
                        // returned without reading further; for example a rating of 5 arrives as 1
                        // then 5, while a missing rating arrives as a lone 0.
                        null
                    } else {
                        parcel.readInt()
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // valueOf throws IllegalArgumentException if the stored name matches no
                        // RideType constant.
                        RideType.valueOf(parcel.readString())
                    },
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The parcel carries no class name for nested wrappers, so the creator for
                        // the exact type must be named here and match what writeToParcel stored at
                        // this position.
                        parcelableCreator<PositionWrapper>().createFromParcel(parcel)
                    },
                    parcelableCreator<PositionWrapper>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        Ride.State.valueOf(parcel.readString())
                    },
                    parcelableCreator<TaxiInfoWrapper>().createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcelableCreator<RideBillWrapper>().createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcelableCreator<PaymentWrapper>().createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcelableCreator<PaymentDetailsWrapper>().createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcelableCreator<PaymentFailureWrapper>().createFromParcel(parcel)
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        /**
         * Array factory required by the Parcelable contract; every slot starts as null.
         */
        override fun newArray(size: Int): Array<ItemWrapper?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Unlike the other nullable values, startRideAt and finishedAt are written without a
        // presence flag.
        parcel.writeSerializable(at)
        parcel.writeSerializable(startRideAt)
        parcel.writeSerializable(finishedAt)
        // Nullable values are preceded by a 0/1 presence flag.
        taxiRating?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        type?.let {
            parcel.writeInt(1)
            // Stored by name rather than ordinal, so reordering RideType constants does not change
            // how the value is read back.
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        parcel.writeString(payerType)
        destination?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // pickup and taxiInfo are non-null and written with no flag, so the reader takes them
        // unconditionally.
        pickup.writeToParcel(parcel, flags)
        state?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        taxiInfo.writeToParcel(parcel, flags)
        parcel.writeString(rideIdentifierForSupport)
        bill?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        payment?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        paymentDetails?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        paymentFailure?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // Like payerType and rideIdentifierForSupport, the last four strings are written with
        // writeString and no presence flag.
        parcel.writeString(paymentType)
        parcel.writeString(driverPhoneNumber)
        parcel.writeString(contract)
        parcel.writeString(confirmationOfTransportUrl)
    }
}
