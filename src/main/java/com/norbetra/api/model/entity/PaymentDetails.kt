package com.norbetra.api.model.entity

import com.norbetra.api.model.Money

/**
 * How the price of a ride was split: paid by card, paid with credits, and the discount given.
 */
data class PaymentDetails(
    val cardPaymentAmount: Money? = null,
    val creditsPaymentAmount: Money? = null,
    val discountAmount: Money? = null,
)
