/*
 * Parcelable form of Payment, where the amount goes through MoneyWrapper and the other fields pass
 * unchanged.
 */
package com.nornera.app.norbetra.driver.parcelable.kotlin

import android.os.Parcelable
import com.norbetra.api.model.value.Payment
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentWrapper(
        private val amount: MoneyWrapper,
        private val cardType: String?,
        private val imageUrl: String?,
        private val state: Payment.State?
) : Parcelable {

    /**
     * Amount is non-null, so it is unwrapped without a null check.
     */
    fun toSource() = Payment(
            amount = amount.toSource(),
            cardType = cardType,
            imageUrl = imageUrl,
            state = state
    )
}
