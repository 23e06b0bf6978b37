package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Basic information
 */

data class StopBasicInfo(
  @get:JsonProperty("label")
  val label: kotlin.String,
  @get:JsonProperty("subtitle")
  val subtitle: kotlin.String,
  @get:JsonProperty("title")
  val title: kotlin.String,
)
