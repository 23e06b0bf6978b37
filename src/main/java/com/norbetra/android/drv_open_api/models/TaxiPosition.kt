package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The driver's position, sent to ask for the active ride's paths.
 */
data class TaxiPosition(
    @field:JsonProperty("position") val position: Position,
)
