/*
 * Like Address, but declares the GeometryLocation non-null; each property binds to the JSON field
 * of the same name.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class AddressWithCoordinates (

    @field:JsonProperty("formattedAddress")
    val formattedAddress: kotlin.String,

    @field:JsonProperty("geometry")
    val geometry: GeometryLocation,

    @field:JsonProperty("id")
    val id: kotlin.String,

    @field:JsonProperty("title")
    val title: kotlin.String
) {

}
