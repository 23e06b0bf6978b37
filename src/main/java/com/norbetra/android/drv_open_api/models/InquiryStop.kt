/*
 * One stop of an inquiry: required coordinates, with address and label as optional text.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class InquiryStop (

  @JsonProperty("coordinates")
  val coordinates : Coordinates,

  @JsonProperty("address")
  val address : String? = null,

  @JsonProperty("label")
  val label : String? = null

)
