/*
 * Names the two delivery stop kinds Jackson reads and writes.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

enum class DeliveryStopType(val value: String) {
    @JsonProperty("ADDRESS")
    ADDRESS("ADDRESS"),

    @JsonProperty("DEPOT")
    DEPOT("DEPOT");

    /**
     * Yields the JSON string value.
     */
    override fun toString(): String = value
}
