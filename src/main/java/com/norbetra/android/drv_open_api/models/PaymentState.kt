/*
 * The states a payment can be in; Jackson reads and writes each state as its own name.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

enum class PaymentState(val value: String) {

    @JsonProperty("IN_PROCESS")
    IN_PROCESS("IN_PROCESS"),
    @JsonProperty("SUCCESS")
    SUCCESS("SUCCESS"),
    @JsonProperty("FAILURE")
    FAILURE("FAILURE");

    /**
     * The string form equals the JSON value.
     */
    override fun toString(): String {
        return value.toString()
    }
}
