/*
 * Holds one bid's price with flags for whether it is disabled, fixed or recommended.
 */
package com.norbetra.api.model.inquiry

import com.norbetra.api.model.Money

/**
 * Only label and recommended can be left out, and both then default to null.
 */
data class PriceBid(
    val id: String,
    val price: Money,
    val label: String? = null,
    val disabled: Boolean,
    val fixed: Boolean,
    val recommended: Boolean? = null,
)
