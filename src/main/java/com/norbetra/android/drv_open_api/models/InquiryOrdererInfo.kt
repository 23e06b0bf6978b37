/*
 * Describes who placed an inquiry, for Jackson binding: a required name plus an optional icon,
 * icon URL and rating, with the rating kept as a BigDecimal.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.infra.open_api.models.ThemedIcon
import java.math.BigDecimal

data class InquiryOrdererInfo (

  @JsonProperty("name")
  val name : String,

  @JsonProperty("icon")
  val icon : ThemedIcon? = null,

  @JsonProperty("iconUrl")
  val iconUrl : String? = null,

  @JsonProperty("rating")
  val rating : BigDecimal? = null

)
