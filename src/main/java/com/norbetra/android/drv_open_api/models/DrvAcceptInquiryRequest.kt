/*
 * Request body naming an inquiry and a bid, plus an arrivalDuration; all three fields are required
 * and non-null.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Duration

data class DrvAcceptInquiryRequest(
    @field:JsonProperty("arrivalDuration") val arrivalDuration: Duration,
    @field:JsonProperty("bidId") val bidId: String,
    @field:JsonProperty("inquiryId") val inquiryId: String,
)
