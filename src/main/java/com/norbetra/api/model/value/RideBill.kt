package com.norbetra.api.model.value

import com.norbetra.api.model.Money

/**
 * Bill of a ride: the price agreed, what the taxameter showed, the total paid and a tip given
 * after payment.
 */
data class RideBill(
    val invoiceNumber: String? = null,
    val amount: Money,
    val taxameterAmount: Money,
    val ridePrice: Money,
    val taxameterPrice: Money,
    val totalAmount: Money,
    val tipAfterPayment: Money? = null,
)
