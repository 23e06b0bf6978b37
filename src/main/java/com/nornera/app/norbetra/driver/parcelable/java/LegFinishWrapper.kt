/*
 * Converts a LegFinish value to and from a Parcelable form so it can cross an Android Parcel.
 * LegFinish.toWrapper copies each field and turns the nested payment info and position into their
 * own wrappers. toSource rebuilds a new LegFinish the same way in reverse. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order, and each nullable field that
 * is not a string gets an int flag first, 0 for null and 1 for present.
 */
package com.nornera.app.norbetra.driver.parcelable.java

import android.os.Parcel
import android.os.Parcelable
import com.nornera.api.taxi.value.LegFinish

data class LegFinishWrapper(
    private val currentLegId: String?,
    private val failed: Boolean,
    private val failReason: LegFinish.FailReason?,
    private val paymentInfo: PaymentInfoWrapper?,
    private val failInfo: String?,
    private val position: PositionWrapper?,
    private val paymentType: String?
) : Parcelable {
    /**
     * Sets every field on a new LegFinish; nested wrappers go back through their own toSource, and
     * a null wrapper gives a null field.
     */
    fun toSource(): LegFinish {
        return LegFinish().also {
            it.currentLegId = currentLegId
            it.failed = failed
            it.failReason = failReason
            it.paymentInfo = paymentInfo?.toSource()
            it.failInfo = failInfo
            it.position = position?.toSource()
            it.paymentType = paymentType
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(currentLegId)
        // The Creator reads this back as readInt() != 0, so any nonzero int reads as true.
        out.writeInt(if (failed) 1 else 0)
        if (failReason == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The enum is stored by its name; on reading, valueOf throws if the name matches no
            // FailReason constant.
            out.writeString(failReason.name)
        }

        if (paymentInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested wrapper is written inline with no class name, so the reader must call
            // PaymentInfoWrapper.CREATOR at exactly this point.
            paymentInfo.writeToParcel(out, flags)
        }

        out.writeString(failInfo)
        if (position == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            position.writeToParcel(out, flags)
        }

        out.writeString(paymentType)
    }

    class Creator : Parcelable.Creator<LegFinishWrapper> {
        override fun createFromParcel(parcel: Parcel): LegFinishWrapper {
            // Reads in write order; for example, a 0 flag for failReason means no string is read,
            // and the next int is taken as the paymentInfo flag.
            return LegFinishWrapper(
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else LegFinish.FailReason.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else PaymentInfoWrapper.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else PositionWrapper.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LegFinishWrapper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR: Parcelable.Creator<LegFinishWrapper> = Creator()
    }
}

/**
 * Builds the wrapper from the source fields, converting nested values only when they are not null.
 */
fun LegFinish.toWrapper(): LegFinishWrapper {
    return LegFinishWrapper(
        currentLegId,
        failed,
        failReason,
        paymentInfo?.toWrapper(),
        failInfo,
        position?.toWrapper(),
        paymentType
    )
}
