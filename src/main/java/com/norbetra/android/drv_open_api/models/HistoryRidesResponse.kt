/*
 * Carries a list of history rides and an optional cursor string that defaults to null.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class HistoryRidesResponse(
    @field:JsonProperty("rides")
    val rides: List<HistoryRide>,

    @field:JsonProperty("cursor")
    val cursor: String? = null,
)
