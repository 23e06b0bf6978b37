/*
 * Delivery payment types, each mapped by Jackson to its constant name.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

enum class DeliveryPaymentType(val value: String) {
    @JsonProperty("NONE")
    NONE("NONE"),
    @JsonProperty("CASH")
    CASH("CASH"),
    @JsonProperty("BY_APP")
    BY_APP("BY_APP");
    /**
     * Returns the wire string, which matches the constant name.
     */
    override fun toString(): String {
        return value
    }
}
