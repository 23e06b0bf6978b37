/*
 * Taxi status values, where each constant's JSON name equals its own name.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

enum class TaxiStatus(val value: kotlin.String) {

    @JsonProperty("OFF")
    OFF("OFF"),

    @JsonProperty("SERVING")
    SERVING("SERVING"),

    @JsonProperty("AVAILABLE")
    AVAILABLE("AVAILABLE"),

    @JsonProperty("STREETPICKUP")
    STREETPICKUP("STREETPICKUP");

    /**
     * Returns value, so text output matches what Jackson writes.
     */
    override fun toString(): String = value

}
