/*
 * Jackson-mapped payload for arriving at a delivery leg's destination, position optional.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class DeliveryLegDestinationArrived(
    @field:JsonProperty("position") override var position: Position? = null
) : LegDestinationArrived
