/*
 * Holds three optional integer acceptance rates (overall, delivery and taxi), each bound to the
 * JSON field of the same name; absent fields stay null.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class AcceptanceRate (

    @field:JsonProperty("acceptanceRate")
    val acceptanceRate: kotlin.Int? = null,

    @field:JsonProperty("acceptanceRateDelivery")
    val acceptanceRateDelivery: kotlin.Int? = null,

    @field:JsonProperty("acceptanceRateTaxi")
    val acceptanceRateTaxi: kotlin.Int? = null
) {

}
