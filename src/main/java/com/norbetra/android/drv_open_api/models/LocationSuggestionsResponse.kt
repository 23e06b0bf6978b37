/*
 * Jackson-mapped wrapper that holds the location suggestion list under the JSON key items.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class LocationSuggestionsResponse(
    @field:JsonProperty("items")
    val items: List<LocationSuggestion>
)
