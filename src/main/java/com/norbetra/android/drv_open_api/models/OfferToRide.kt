/*
 * Pairs integer benchmark and driver values with a region name under same-named JSON keys.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class OfferToRide(
    @field:JsonProperty("benchmark") val benchmark: kotlin.Int,
    @field:JsonProperty("driver") val driver: kotlin.Int,
    @field:JsonProperty("regionName") val regionName: kotlin.String
)
