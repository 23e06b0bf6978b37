/*
 * Request body for ride finalization. Every field is nullable and defaults to null, so any subset
 * may be set.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * passengerRating is a plain Int with no range check here.
 */
data class RideFinalizationRequest(
    @field:JsonProperty("passengerRating")
    val passengerRating: Int? = null,
    @field:JsonProperty("ratingComment")
    val ratingComment: String? = null,
    @field:JsonProperty("taximeterPrice")
    val taximeterPrice: Money? = null,
)
