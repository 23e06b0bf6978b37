/*
 * Holds an address's formatted text, id and title, plus an optional GeometryLocation that stays
 * null when the JSON omits it.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class Address (

    @field:JsonProperty("formattedAddress")
    val formattedAddress: kotlin.String,

    @field:JsonProperty("id")
    val id: kotlin.String,

    @field:JsonProperty("title")
    val title: kotlin.String,

    @field:JsonProperty("geometry")
    val geometry: GeometryLocation? = null
) {

}
