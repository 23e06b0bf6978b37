/*
 * Same items wrapper as LocationSuggestionsResponse, but it holds LocationSuggestionV2 entries.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class LocationSuggestionsResponseV2(
    @field:JsonProperty("items")
    val items: List<LocationSuggestionV2>
)
