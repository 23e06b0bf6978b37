/*
 * Carries a driver price and an optional rating between Android components by flattening them into
 * a Parcel, and converts back to the API model with toSource. writeToParcel and the Creator must
 * handle the fields in the same order: the price first, then the rating.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.drv_open_api.models.NoPaymentRequiredEndOfRideInfo

public data class NoPaymentRequiredEndOfRideInfoWrapper(
    private val driverPrice: MoneyWrapper,
    private val ratingInfo: RatingInfoWrapper?
) : Parcelable {
    public fun toSource(): NoPaymentRequiredEndOfRideInfo = NoPaymentRequiredEndOfRideInfo(
        driverPrice.toSource(),
        ratingInfo?.toSource()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        driverPrice.writeToParcel(parcel, flags)
        // A 0 or 1 int records whether a rating follows. The Creator reads this flag before it
        // decides whether to parse a RatingInfoWrapper, so both sides must agree on it.
        if (ratingInfo == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            ratingInfo.writeToParcel(parcel, flags)
        }
    }

    public class Creator : Parcelable.Creator<NoPaymentRequiredEndOfRideInfoWrapper> {
        override fun createFromParcel(parcel: Parcel): NoPaymentRequiredEndOfRideInfoWrapper =
            NoPaymentRequiredEndOfRideInfoWrapper(
                MoneyWrapper.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else RatingInfoWrapper.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<NoPaymentRequiredEndOfRideInfoWrapper?> =
            arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<NoPaymentRequiredEndOfRideInfoWrapper> = Creator()
    }
}
