/*
 * Wraps a Money value so its BigDecimal amount and currency string can be written to and read from
 * an Android Parcel. toWrapper and toSource copy the two fields each way, and the Creator reads
 * them back in the order writeToParcel wrote them.
 */
package com.nornera.app.norbetra.driver.parcelable.java

import android.os.Parcel
import android.os.Parcelable
import com.nornera.api.taxi.value.Money
import java.math.BigDecimal

data class MoneyWrapper(
    private val amount: BigDecimal?,
    private val ccy: String?
) : Parcelable {
    fun toSource(): Money {
        return Money().also {
            it.amount = amount
            it.ccy = ccy
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel has no BigDecimal method, so the amount goes through Java serialization, which
        // also carries a null amount.
        out.writeSerializable(amount)
        out.writeString(ccy)
    }

    class Creator : Parcelable.Creator<MoneyWrapper> {
        override fun createFromParcel(parcel: Parcel): MoneyWrapper {
            return MoneyWrapper(
                parcel.readSerializable() as BigDecimal?,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MoneyWrapper?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR: Parcelable.Creator<MoneyWrapper> = Creator()
    }
}

fun Money.toWrapper(): MoneyWrapper {
    return MoneyWrapper(
        amount,
        ccy
    )
}
