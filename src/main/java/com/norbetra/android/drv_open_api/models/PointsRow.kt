/*
 * One day's row, pairing a java.time DayOfWeek with its points, each resolved through Point's
 * "@type".
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.DayOfWeek

data class PointsRow(
    @field:JsonProperty(value = "day") val day: DayOfWeek,
    @field:JsonProperty(value = "points") val points: List<Point>
)
