/*
 * Suspending terminal operations (register, payment request, inquiry by transaction id), each
 * returning a PaymentResult.
 */
package com.norbetra.android.drv.features.tom

import java.math.BigDecimal

interface Tom {
    suspend fun register(): PaymentResult

    suspend fun request(amount: BigDecimal, paymentReference: String): PaymentResult

    suspend fun inquire(trxId: String, error: PaymentResult.Error?): PaymentResult
}
