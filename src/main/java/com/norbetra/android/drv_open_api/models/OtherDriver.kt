/*
 * Identifies another driver by id and gives its position with bearing.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class OtherDriver(
    @field:JsonProperty("id") val id: String,
    @field:JsonProperty("position") val position: CoordinatesWithBearing
)
