/*
 * Carries the scheduled auctions together with a Duration validFor and an integer validMeters read
 * from the same response.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Duration

data class ScheduledAuctionsResponse(

    @field:JsonProperty("auctions")
    val auctions: List<ScheduledAuction>,

    @field:JsonProperty("validFor")
    val validFor: Duration,

    @field:JsonProperty("validMeters")
    val validMeters: Int

)
