/*
 * Carries a PaymentInfo's transaction id and provider across an Android Parcel as two strings.
 * toWrapper copies them out and toSource builds a new PaymentInfo from them. LegFinishWrapper
 * embeds this type by calling writeToParcel and CREATOR.createFromParcel directly.
 */
package com.nornera.app.norbetra.driver.parcelable.java

import android.os.Parcel
import android.os.Parcelable
import com.nornera.api.taxi.PaymentInfo

data class PaymentInfoWrapper(
    private val transactionId: String?,
    private val provider: String?
) : Parcelable {
    fun toSource(): PaymentInfo {
        return PaymentInfo().also {
            it.transactionId = transactionId
            it.provider = provider
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // No presence flags are needed because writeString and readString already handle null;
            // the Creator must read transaction id first, then provider.
            writeString(transactionId)
            writeString(provider)
        }
    }

    class Creator : Parcelable.Creator<PaymentInfoWrapper> {
        override fun createFromParcel(parcel: Parcel): PaymentInfoWrapper {
            return PaymentInfoWrapper(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PaymentInfoWrapper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentInfoWrapper> = Creator()
    }
}

fun PaymentInfo.toWrapper(): PaymentInfoWrapper {
    return PaymentInfoWrapper(
        transactionId,
        provider
    )
}
