/*
 * Carries the reason for a payment failure as a required, non-null string.
 */
package com.norbetra.api.model.entity

data class PaymentFailure(
    val reason: String
)
