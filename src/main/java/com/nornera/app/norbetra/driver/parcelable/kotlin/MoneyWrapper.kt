/*
 * Lets a Money value travel in an Android Parcel: toSource rebuilds the Money, writeToParcel
 * stores amount then ccy, and Creator reads them back in that same order.
 */
package com.nornera.app.norbetra.driver.parcelable.kotlin

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.api.model.Money
import java.math.BigDecimal

data class MoneyWrapper(

        @Suppress("RedundantModalityModifier") final private val amount: BigDecimal,
        @Suppress("RedundantModalityModifier") final private val ccy: String
) : Parcelable {
    fun toSource(): Money =
            Money(
                    amount = amount,
                    ccy = ccy
            )

    companion object {
        // @JvmField makes CREATOR a static field on MoneyWrapper, where Android looks it up.
        @JvmField
        val CREATOR: Parcelable.Creator<MoneyWrapper> = Creator()
    }

    class Creator : Parcelable.Creator<MoneyWrapper> {
        override fun createFromParcel(parcel: Parcel): MoneyWrapper {
            return MoneyWrapper(
                    parcel.readSerializable() as BigDecimal,
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MoneyWrapper?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(amount)
        parcel.writeString(ccy)
    }
}
