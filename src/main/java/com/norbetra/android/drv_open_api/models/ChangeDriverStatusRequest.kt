/*
 * Request body that sets a driver's TaxiStatus at a required Position, and the device id and
 * reason default to null.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class ChangeDriverStatusRequest(
    @field:JsonProperty("currentPosition") val currentPosition: Position,
    @field:JsonProperty("status") val status: TaxiStatus,
    @field:JsonProperty("deviceId") val deviceId: String? = null,
    @field:JsonProperty("reason") val reason: String? = null
)
