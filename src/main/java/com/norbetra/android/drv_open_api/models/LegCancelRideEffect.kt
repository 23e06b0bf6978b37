/*
 * Enum of the three effects that cancelling a leg can have on its ride, each bound to an identical
 * JSON string.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Values: RIDE_CANCELLED,RIDE_CONTINUES,RIDE_FINISH_PENDING
 */
enum class LegCancelRideEffect(val value: kotlin.String) {

    @JsonProperty("RIDE_CANCELLED") RIDE_CANCELLED("RIDE_CANCELLED"),
    @JsonProperty("RIDE_CONTINUES") RIDE_CONTINUES("RIDE_CONTINUES"),
    @JsonProperty("RIDE_FINISH_PENDING") RIDE_FINISH_PENDING("RIDE_FINISH_PENDING");

    /**
     * toString returns the wire value, so string formatting gives the same text that Jackson reads
     * and writes.
     */
    override fun toString(): String = value
}
