/*
 * Suggestion variant whose address is an AddressWithCoordinates, sharing the
 * LocationSuggestionType source enum with the other suggestion models.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class LocationSuggestionWithCoordinates(

    @field:JsonProperty("address")
    val address: AddressWithCoordinates,

    @field:JsonProperty("type")
    val type: LocationSuggestionType
)
