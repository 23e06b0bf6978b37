/*
 * Per-region points entry that pairs a region name with its StatsFee; the help link and weekly
 * points may be absent and default to null.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class StatsPointsRegion(
  @get:JsonProperty("fee")
  val fee: StatsFee,
  @get:JsonProperty("regionName")
  val regionName: kotlin.String,
  @get:JsonProperty("helpUrl")
  val helpUrl: kotlin.String? = null,
  @get:JsonProperty("pointsForWeek")
  val pointsForWeek: PointsForWeek? = null,
)
