/*
 * Latitude and longitude held as BigDecimal, which keeps the parsed decimal digits without double
 * rounding.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

import java.math.BigDecimal

data class LngLatLocation(

    @field:JsonProperty("lat")
    val lat: BigDecimal,

    @field:JsonProperty("lng")
    val lng: BigDecimal
)
