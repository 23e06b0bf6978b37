/*
 * Feedback indication holding Int complaint and praise counts plus a description and an icon URL,
 * all required.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class FeedbackIndication(
    @field:JsonProperty("complaints") val complaints: Int,
    @field:JsonProperty("description") val description: String,
    @field:JsonProperty("iconUrl") val iconUrl: String,
    @field:JsonProperty("praises") val praises: Int,
)
