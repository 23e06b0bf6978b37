/*
 * Pairs a Coordinates location with an Instant timestamp, both required and bound to same-named
 * JSON keys.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class PassengerTracePoint(
    @field:JsonProperty("location") val location: Coordinates , 
    @field:JsonProperty("timestamp") val timestamp: java.time.Instant
)
