package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * WGS84 coordinate pair
 */
data class Coordinates(
    @field:JsonProperty("lat") val lat: Double,
    @field:JsonProperty("lon") val lon: Double,
)
