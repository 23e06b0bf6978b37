/*
 * Wraps the list of fleet cars found under the JSON key cars.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class SelectableFleetCarsResponse(
    @field:JsonProperty("cars")
    val cars: List<SelectableFleetCar>
)
