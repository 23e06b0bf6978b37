/*
 * Holds the same required text fields as Address but carries optional Coordinates instead of a
 * GeometryLocation; missing coordinates stay null.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class AddressV2 (

    @field:JsonProperty("formattedAddress")
    val formattedAddress: kotlin.String,

    @field:JsonProperty("id")
    val id: kotlin.String,

    @field:JsonProperty("title")
    val title: kotlin.String,

    @field:JsonProperty("coordinates")
    val coordinates: Coordinates? = null
) {

}
