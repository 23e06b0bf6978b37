/*
 * One legend entry, pairing a themed color with the BigDecimal value it marks.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

data class PointLegend(
    @field:JsonProperty(value = "color") val color: ThemedColor,
    @field:JsonProperty(value = "value") val value: BigDecimal
)
