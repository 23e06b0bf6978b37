/*
 * JSON request body that combines current coordinates and bearing with a destination address and
 * its coordinates; both fields are required.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class SwitchToStreetPickupRequest(
  
  @get:JsonProperty("currentPosition")
  val currentPosition: CoordinatesWithBearing,
  
  @get:JsonProperty("searchableDestination")
  val searchableDestination: AddressWithCoordinatesV2,
  
)
