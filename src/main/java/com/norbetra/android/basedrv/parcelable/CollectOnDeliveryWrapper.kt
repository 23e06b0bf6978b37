/*
 * Parcels a CollectOnDelivery as its payment reference string followed by the price, which
 * MoneyWrapper writes inline. MoneyWrapper's CREATOR restores the price.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.drv_open_api.models.CollectOnDelivery

data class CollectOnDeliveryWrapper(
    private val paymentReference: String,
    private val price: MoneyWrapper,
) : Parcelable {
    fun toSource(): CollectOnDelivery {
        return CollectOnDelivery(
            paymentReference = paymentReference,
            price = price.toSource(),
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * No presence marker comes before price because it is non-null. Reading assumes MoneyWrapper's
     * bytes start right after the string.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(paymentReference)
        price.writeToParcel(out, flags)
    }

    class Creator : Parcelable.Creator<CollectOnDeliveryWrapper> {
        /**
         * The rest of the parcel goes to MoneyWrapper.CREATOR, so reading depends on that creator
         * using exactly the bytes MoneyWrapper.writeToParcel produced.
         */
        override fun createFromParcel(parcel: Parcel): CollectOnDeliveryWrapper {
            return CollectOnDeliveryWrapper(
                paymentReference = parcel.readString()!!,
                price = MoneyWrapper.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CollectOnDeliveryWrapper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectOnDeliveryWrapper> = Creator()
    }
}
