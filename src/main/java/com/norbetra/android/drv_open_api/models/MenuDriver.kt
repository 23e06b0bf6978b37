/*
 * Jackson-mapped driver summary for a menu, with each property bound to the JSON key of the same
 * name.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

/**
 * Only profilePhotoUrl has a default of null; chips, name, rating and status have no default.
 */
data class MenuDriver (

  @JsonProperty("chips")
  val chips: List<Chip>,

  @JsonProperty("name")
  val name: String,

  @JsonProperty("rating")
  val rating: BigDecimal,

  @JsonProperty("status")
  val status: TaxiStatus,

  @JsonProperty("profilePhotoUrl")
  val profilePhotoUrl: String? = null

)
