package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 *
 * @param address Detailed address of the place
 */
data class GeoPoint(
    @param:JsonProperty("address")
    val address: kotlin.String,
    @param:JsonProperty("id")
    val id: kotlin.String,
    @param:JsonProperty("lat")
    val lat: kotlin.Double,
    @param:JsonProperty("lon")
    val lon: kotlin.Double,
    @param:JsonProperty("title")
    val title: kotlin.String,
)
