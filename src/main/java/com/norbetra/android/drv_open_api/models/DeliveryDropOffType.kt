/*
 * Jackson-mapped drop-off kinds, HANDOVER or RETURN, where each JSON name and toString result
 * equal its value string.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

@Suppress("unused")
enum class DeliveryDropOffType(val value: String) {
  @JsonProperty("HANDOVER") HANDOVER("HANDOVER"),
  @JsonProperty("RETURN") RETURN("RETURN"),
  ;

  override fun toString(): String = value
}
