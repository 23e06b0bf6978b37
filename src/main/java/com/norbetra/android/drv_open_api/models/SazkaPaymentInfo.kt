package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Sazka payment metadata
 */
data class SazkaPaymentInfo(

    @JsonProperty("highDebt")
    val highDebt: Money,
    @JsonProperty("howToUrl")
    val howToUrl: kotlin.String,
    @JsonProperty("mapsUrl")
    val mapsUrl: kotlin.String,
)
