/*
 * A week of chart data: rows of points by day, plus a legend list.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class PointsForWeek(
    @field:JsonProperty(value = "days") val days: List<PointsRow>,
    @field:JsonProperty(value = "legend") val legend: List<PointLegend>
)
