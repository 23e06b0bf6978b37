/*
 * Taxi-specific inquiry details bound by Jackson: a destination count, header indicators, orderer
 * info, a special-sound flag and an optional incentive amount.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class InquiryTaxiOrderInfo (

  @JsonProperty("destinationCount")
  val destinationCount : Int,

  @JsonProperty("headerIndicators")
  val headerIndicators : List<HeaderOrderIndicator>,

  @JsonProperty("orderer")
  val orderer : InquiryOrdererInfo,

  @JsonProperty("specialSound")
  val specialSound : Boolean,

  @JsonProperty("incentive")
  val incentive : Money? = null

)
