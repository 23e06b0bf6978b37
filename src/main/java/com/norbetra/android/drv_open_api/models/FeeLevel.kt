/*
 * Fee level with a required integer from, a nullable to, a BigDecimal percentage and an isCurrent
 * flag.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

data class FeeLevel(
    @field:JsonProperty("from") val from: Int,
    @field:JsonProperty("isCurrent") val isCurrent: Boolean,
    @field:JsonProperty("percentage") val percentage: BigDecimal,
    @field:JsonProperty("to") val to: Int? = null,
)
