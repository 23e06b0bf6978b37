/*
 * Jackson-mapped stop of a changed route, pairing display text with a RouteChangedStopState; every
 * field is required and non-null.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class RouteChangedStop(
    @JsonProperty("label")
    val label: kotlin.String,
    @JsonProperty("state")
    val state: RouteChangedStopState,
    @JsonProperty("subtitle")
    val subtitle: kotlin.String,
    @JsonProperty("title")
    val title: kotlin.String,
)
