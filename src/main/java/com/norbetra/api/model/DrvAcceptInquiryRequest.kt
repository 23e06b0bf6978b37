/*
 * Holds an inquiry id, the selected bid's id and an arrival duration.
 */
package com.norbetra.api.model

import java.time.Duration

data class DrvAcceptInquiryRequest(
    val inquiryId: String,
    val bidId: String,
    val arrivalDuration: Duration
)
