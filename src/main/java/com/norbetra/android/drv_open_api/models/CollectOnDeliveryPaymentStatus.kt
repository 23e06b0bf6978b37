/*
 * Enum of collect-on-delivery payment states, where each constant is mapped by @JsonProperty to a
 * JSON string equal to its name.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
* 
*
* Values: NONE,IN_PROGRESS,PAID
 */
enum class CollectOnDeliveryPaymentStatus (val value: kotlin.String) {

    @JsonProperty("NONE") NONE("NONE"),
    @JsonProperty("IN_PROGRESS") IN_PROGRESS("IN_PROGRESS"),
    @JsonProperty("PAID") PAID("PAID");

    /**
     * Returns the JSON value, which is the same as the constant name.
     */
    override fun toString(): String = value

}
