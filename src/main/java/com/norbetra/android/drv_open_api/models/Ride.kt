/*
 * Maps one ride to and from JSON through Jackson, each property bound on its backing field to a
 * key of the same name.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only currentLegId and tipBreakdown are optional and default to null; the other four must be
 * supplied.
 */
data class Ride(
    @field:JsonProperty("driverPriceBreakdown")
    val driverPriceBreakdown: DriverPriceBreakdown,
    @field:JsonProperty("id")
    val id: String,
    @field:JsonProperty("legs")
    val legs: List<Leg>,
    @field:JsonProperty("priceInfo")
    val priceInfo: PriceInfo,
    @field:JsonProperty("currentLegId")
    val currentLegId: String? = null,
    @field:JsonProperty("tipBreakdown")
    val tipBreakdown: TipBreakdown? = null,
)
