/*
 * Pairs the required address text fields with non-null Coordinates, matching
 * AddressWithCoordinates but using Coordinates in place of GeometryLocation.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class AddressWithCoordinatesV2 (

    @field:JsonProperty("coordinates")
    val coordinates: Coordinates,

    @field:JsonProperty("formattedAddress")
    val formattedAddress: kotlin.String,

    @field:JsonProperty("id")
    val id: kotlin.String,

    @field:JsonProperty("title")
    val title: kotlin.String
) {

}
