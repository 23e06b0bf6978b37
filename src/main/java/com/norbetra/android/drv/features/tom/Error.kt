/*
 * Failure PaymentResult carrying a TomExceptions reason, an optional cause and extra info.
 */
package com.norbetra.android.drv.features.tom

internal data class Error(
    override val reason: TomExceptions,
    override val error: Throwable?,
    override val info: String?
) : PaymentResult.Error()
