/*
 * Lists the two transfer kinds; Jackson reads and writes each under the same string kept in value.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 
 *
 * Values: PICKUP,DROP_OFF
 */
enum class PackagesTransferType(val value: kotlin.String) {

    @JsonProperty(value = "PICKUP") PICKUP("PICKUP"),
    @JsonProperty(value = "DROP_OFF") DROP_OFF("DROP_OFF");

    /**
     * String templates and logging therefore yield the same text Jackson uses.
     */
    override fun toString(): String = value
}
