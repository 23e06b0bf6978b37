/*
 * Holds an inquiry's timing figures as Jackson maps them from JSON: minimum and maximum arrival
 * durations, pickup and ride route estimates, and an optional end-of-ride estimate.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Duration

data class InquiryEstimates (

  @JsonProperty("maxArrivalDuration")
  val maxArrivalDuration : Duration,

  @JsonProperty("minArrivalDuration")
  val minArrivalDuration : Duration,

  @JsonProperty("pickupArrivalEstimate")
  val pickupArrivalEstimate : RouteEstimate,

  @JsonProperty("rideEstimate")
  val rideEstimate : RouteEstimate,

  @JsonProperty("endOfRideEstimate")
  val endOfRideEstimate : RouteEstimate? = null

)
