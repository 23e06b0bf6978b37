package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 *
 * @param deviceId Allows to select device by id.
 */
data class FleetCarPick(
    @param:JsonProperty("deviceId")
    val deviceId: kotlin.String,
)
