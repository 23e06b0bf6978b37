package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The code the recipient gave the driver, sent for proof of delivery.
 */
data class CodeVerificationRequest(
    @field:JsonProperty("code") val code: String,
)
