package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A chosen destination and the longest travel duration it may lie from the actual destination.
 */
data class DesiredDestination(
    @field:JsonProperty("locationSuggestion")
    val locationSuggestion: LocationSuggestionWithCoordinates,

    /**
     * Maximum allowed ETA from the actual destination to this point.
     */
    @field:JsonProperty("maxEtaDurationFromActualDestination")
    val maxEtaDurationFromActualDestination: java.time.Duration
)
