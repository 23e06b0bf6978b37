/*
 * Lists the kinds of scheduled auction; each constant's JSON name equals its value string.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Values: TAXI_PREORDER,DELIVERY,DELIVERY_COD,MULTIPLE_DELIVERY,MULTIPLE_DELIVERY_COD
 */
enum class ScheduledAuctionType(val value: String) {

    @JsonProperty("TAXI_PREORDER") TAXI_PREORDER("TAXI_PREORDER"),
    @JsonProperty("DELIVERY") DELIVERY("DELIVERY"),
    @JsonProperty("DELIVERY_COD") DELIVERY_COD("DELIVERY_COD"),
    @JsonProperty("MULTIPLE_DELIVERY") MULTIPLE_DELIVERY("MULTIPLE_DELIVERY"),
    @JsonProperty("MULTIPLE_DELIVERY_COD") MULTIPLE_DELIVERY_COD("MULTIPLE_DELIVERY_COD");

    /**
     * Returns the wire value rather than the constant name, though for every constant here the two
     * match.
     */
    override fun toString(): String {
        return value
    }

}
