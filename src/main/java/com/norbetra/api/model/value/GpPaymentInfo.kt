package com.norbetra.api.model.value

import java.time.Instant

/**
 * One card transaction made on the payment terminal.
 */
data class GpPaymentInfo(
    val success: Boolean,
    val paymentReference: String,
    val date: Instant,
    val tid: String? = null,
    val errorMessage: String? = null,
)
