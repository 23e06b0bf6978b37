/*
 * Suggested address paired with its source, such as a search or destination history.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class LocationSuggestion(

    @field:JsonProperty("address")
    val address: Address,

    @field:JsonProperty("type")
    val type: LocationSuggestionType
)
