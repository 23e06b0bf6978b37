/*
 * Immutable Jackson model of point statistics: delivery, taxi and summary totals as BigDecimal, a
 * help link, and a list of per-region entries.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class StatsPoints(
  @get:JsonProperty("deliveryPoints")
  val deliveryPoints: java.math.BigDecimal,
  @get:JsonProperty("helpUrl")
  val helpUrl: kotlin.String,
  @get:JsonProperty("regions")
  val regions: kotlin.collections.List<StatsPointsRegion>,
  @get:JsonProperty("summary")
  val summary: java.math.BigDecimal,
  @get:JsonProperty("taxiPoints")
  val taxiPoints: java.math.BigDecimal,
)
