/*
 * A geographic position in which lat and lon are required, while bearing, id, placeName and
 * precision are optional and stay null when absent.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class Position(
    @field:JsonProperty(value = "lat") val lat: Double,
    @field:JsonProperty(value = "lon") val lon: Double,
    @field:JsonProperty(value = "bearing") val bearing: Int? = null,
    @field:JsonProperty(value = "id") val id: String? = null,
    @field:JsonProperty(value = "placeName") val placeName: String? = null,
    @field:JsonProperty(value = "precision") val precision: Int? = null
)
