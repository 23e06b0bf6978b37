/*
 * Carries a monetary amount and its currency code across a Parcel. The BigDecimal amount is
 * written as a Serializable so that its exact value and scale survive, and the currency string
 * follows it.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.drv_open_api.models.Money
import java.math.BigDecimal

data class MoneyWrapper(
    private val amount: BigDecimal,
    private val ccy: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(amount)
        dest.writeString(ccy)
    }

    fun toSource(): Money = Money(
        amount = amount,
        ccy = ccy
    )


    companion object CREATOR : Parcelable.Creator<MoneyWrapper> {
        override fun createFromParcel(parcel: Parcel) = MoneyWrapper(
            amount = parcel.readSerializable() as BigDecimal,
            ccy = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<MoneyWrapper?> = arrayOfNulls(size)
    }
}

fun Money.toWrapper() = MoneyWrapper(
    amount = amount,
    ccy = ccy
)
