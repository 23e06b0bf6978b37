package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Estimate route properties
 *
 * @param distance Route distance
 * @param duration Route duration
 */
data class RouteEstimate(

    @JsonProperty("distance")
    val distance: kotlin.Int,
    @JsonProperty("duration")
    val duration: java.time.Duration,
)
