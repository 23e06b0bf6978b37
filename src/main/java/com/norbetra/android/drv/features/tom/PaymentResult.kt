/*
 * Outcome of a terminal payment: either success with a transaction id, or an error with a reason.
 */
package com.norbetra.android.drv.features.tom

public sealed interface PaymentResult {

    /**
     * Returns false for every Error subtype.
     */
    public fun canGenerateTrx(): Boolean = this is Success

    public data class Success(public val trxId: String) : PaymentResult

    public sealed class Error : PaymentResult {
        public abstract val reason: TomExceptions
        public abstract val error: Throwable?
        public abstract val info: String?
    }
}
