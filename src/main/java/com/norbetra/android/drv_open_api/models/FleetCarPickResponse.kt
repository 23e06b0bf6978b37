package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 *
 * @param verifyPhoneNumber Whether to ask driver to verify phone number or not.
 */
data class FleetCarPickResponse(
    @param:JsonProperty("verifyPhoneNumber")
    val verifyPhoneNumber: Boolean,
)
