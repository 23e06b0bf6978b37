/*
 * Holds a driver's price breakdown as JSON-mapped values; driverPrice and sum are required, while
 * bonus, disclaimer and incentive may be null.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class DriverPriceBreakdown(
    @field:JsonProperty("driverPrice")
    val driverPrice: Money,
    @field:JsonProperty("sum")
    val sum: Money,
    @field:JsonProperty("bonus")
    val bonus: Money? = null,
    @field:JsonProperty("disclaimer")
    val disclaimer: String? = null,
    @field:JsonProperty("incentive")
    val incentive: Money? = null
)
