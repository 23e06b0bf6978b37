/*
 * Holds one finished payment's outcome as it is saved in the local transaction history.
 */
package com.norbetra.android.drv.features.tom

import java.time.Instant

public data class GpPaymentInfo(
    public val success: Boolean,
    public val paymentReference: String,
    public val date: Instant,
    public val tid: String? = null,
    public val errorMessage: String? = null
)
