/*
 * An error result that still carries the transaction id of its attempt.
 */
package com.norbetra.android.drv.features.tom

internal data class RestorableError(
    override val reason: TomExceptions,
    override val error: Throwable?,
    override val info: String?,
    val trxId: String
) : PaymentResult.Error()
