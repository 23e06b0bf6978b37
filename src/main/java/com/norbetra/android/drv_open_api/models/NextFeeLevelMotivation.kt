/*
 * Jackson-mapped pair of a required ride count and a BigDecimal percentage.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class NextFeeLevelMotivation(

    @JsonProperty("numberOfRides")
    val numberOfRides: Int,

    @JsonProperty("percentage")
    val percentage: java.math.BigDecimal

)
