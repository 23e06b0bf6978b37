/*
 * Runs a suspending block against a Tom and returns the block's PaymentResult.
 */
package com.norbetra.android.drv.features.tom

interface TomBinder {
    suspend fun useTom(logName: String, block: suspend (tom: Tom) -> PaymentResult): PaymentResult
}
