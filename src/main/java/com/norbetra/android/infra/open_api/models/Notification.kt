package com.norbetra.android.infra.open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Duration

/**
 * What a push shows to the driver. threadId groups notifications; after timeout it is dismissed.
 */
data class Notification(
    @field:JsonProperty("title") val title: String,
    @field:JsonProperty("body") val body: String,
    @field:JsonProperty("threadId") val threadId: String? = null,
    @field:JsonProperty("timeout") val timeout: Duration? = null,
)
