/*
 * Ride price mode enum; each constant is serialized by Jackson under its own name.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Values: WRITE,READ
 */
enum class RidePriceMode(val value: kotlin.String) {

    @JsonProperty("WRITE") WRITE("WRITE"),
    @JsonProperty("READ") READ("READ");

    override fun toString(): String {
        return value
    }
}
