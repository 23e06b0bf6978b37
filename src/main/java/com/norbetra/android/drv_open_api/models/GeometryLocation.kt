/*
 * Wraps one LngLatLocation, read by Jackson from the "location" key.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class GeometryLocation(
    @param:JsonProperty("location")
    val location: LngLatLocation,
)
