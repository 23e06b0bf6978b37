/*
 * Jackson-mapped city where the driver works, paired with its country code string.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class WorkingCity (

    @JsonProperty("city")
    val city: kotlin.String,

    @JsonProperty("countryCode")
    val countryCode: kotlin.String

)
