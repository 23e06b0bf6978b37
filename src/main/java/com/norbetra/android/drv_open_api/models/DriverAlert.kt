package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only end may be absent, so an alert can be open-ended; start is always present.
 */
data class DriverAlert(
    /**
     * Alert ID
     */
    @field:JsonProperty("id")
    val id: String,

    /**
     * Person has read/ack the alert already
     */
    @field:JsonProperty("read")
    val read: Boolean,

    /**
     * Earliest time the Alert is valid
     */
    @field:JsonProperty("start")
    val start: java.time.Instant,

    @field:JsonProperty("title")
    val title: String,

    /**
     * Latest time the Alert is valid
     */
    @field:JsonProperty("end")
    val end: java.time.Instant? = null
)
