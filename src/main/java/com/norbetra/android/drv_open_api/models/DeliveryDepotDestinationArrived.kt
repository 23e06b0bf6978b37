/*
 * Holds a nullable position, under JSON key "position", that can be reassigned after construction,
 * for the LegDestinationArrived contract.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class DeliveryDepotDestinationArrived(@JsonProperty("position")
	override var position: Position? = null) : LegDestinationArrived
