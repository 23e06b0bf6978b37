/*
 * Bundles three optional route shape strings, one each for pickup arrival, the ride and the end of
 * the ride.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class InquiryRouteShapes (

  @JsonProperty("endOfRide")
  val endOfRide : String? = null,

  @JsonProperty("pickupArrival")
  val pickupArrival : String? = null,

  @JsonProperty("ride")
  val ride : String? = null

)
