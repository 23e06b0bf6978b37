/*
 * Wraps PaymentDetails for parceling, sending each nullable amount through Money.toWrapper and
 * keeping nulls as null.
 */
package com.nornera.app.norbetra.driver.parcelable.kotlin

import com.norbetra.api.model.entity.PaymentDetails

fun PaymentDetails.toWrapper() = PaymentDetailsWrapper(
    cardPaymentAmount = cardPaymentAmount?.toWrapper(),
    creditsPaymentAmount = creditsPaymentAmount?.toWrapper(),
    discountAmount = discountAmount?.toWrapper()
)
