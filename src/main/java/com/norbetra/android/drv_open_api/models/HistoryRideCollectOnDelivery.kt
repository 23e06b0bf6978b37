/*
 * Holds amounts collected on delivery: a required total, plus optional app and cash parts that
 * default to null.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class HistoryRideCollectOnDelivery(
    @field:JsonProperty("total")
    val total: Money,

    @field:JsonProperty("app")
    val app: Money? = null,

    @field:JsonProperty("cash")
    val cash: Money? = null,
)
