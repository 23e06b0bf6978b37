/*
 * Same shape as LocationSuggestion, except that its address uses the AddressV2 model.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class LocationSuggestionV2(

    @field:JsonProperty("address")
    val address: AddressV2,

    @field:JsonProperty("type")
    val type: LocationSuggestionType
)
