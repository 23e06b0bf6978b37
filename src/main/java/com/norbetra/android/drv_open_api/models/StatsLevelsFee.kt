/*
 * StatsFee variant that holds its fee as a JSON "levels" list.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class StatsLevelsFee(
  @get:JsonProperty("levels")
  val levels: kotlin.collections.List<StatsFeeLevel>,
) : StatsFee
