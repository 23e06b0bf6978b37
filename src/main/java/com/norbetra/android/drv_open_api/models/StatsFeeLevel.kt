/*
 * Describes a points tier that starts at minPoints and carries a BigDecimal percentage; maxPoints
 * defaults to null when the JSON leaves it out.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

import java.math.BigDecimal

data class StatsFeeLevel(
    @field:JsonProperty("minPoints")
    val minPoints: Int,

    @field:JsonProperty("percentage")
    val percentage: BigDecimal,

    @field:JsonProperty("maxPoints")
    val maxPoints: Int? = null
)
