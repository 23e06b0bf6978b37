/*
 * Ride type enum whose toString returns the wire value, which matches the Jackson name of each
 * constant.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Values: TAXI,DELIVERY
 */
enum class RideType(val value: kotlin.String) {

    @JsonProperty("TAXI") TAXI("TAXI"),
    @JsonProperty("DELIVERY") DELIVERY("DELIVERY");

    override fun toString(): String {
        return value
    }
}
