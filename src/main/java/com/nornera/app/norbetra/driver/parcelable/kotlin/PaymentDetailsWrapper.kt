/*
 * Parcelable carrier for PaymentDetails, whose toSource rebuilds the API object from three
 * optional wrapped amounts.
 */
package com.nornera.app.norbetra.driver.parcelable.kotlin

import android.os.Parcelable
import com.norbetra.api.model.entity.PaymentDetails
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentDetailsWrapper(
        private val cardPaymentAmount: MoneyWrapper?,
        private val creditsPaymentAmount: MoneyWrapper?,
        private val discountAmount: MoneyWrapper?
) : Parcelable {

    /**
     * Each null amount stays null, and each present one is unwrapped through
     * MoneyWrapper.toSource.
     */
    fun toSource() = PaymentDetails(
            cardPaymentAmount = cardPaymentAmount?.toSource(),
            creditsPaymentAmount = creditsPaymentAmount?.toSource(),
            discountAmount = discountAmount?.toSource()
    )
}
