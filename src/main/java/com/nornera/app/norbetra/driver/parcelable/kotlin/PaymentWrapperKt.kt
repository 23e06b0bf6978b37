/*
 * Wraps a Payment for parceling, and only amount needs converting, through Money.toWrapper.
 */
package com.nornera.app.norbetra.driver.parcelable.kotlin

import com.norbetra.api.model.value.Payment

fun Payment.toWrapper() = PaymentWrapper(
        amount = amount.toWrapper(),
        cardType = cardType,
        imageUrl = imageUrl,
        state = state
)
