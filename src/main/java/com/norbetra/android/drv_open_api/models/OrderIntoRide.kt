/*
 * Wraps one required boolean, enabled, read from the JSON key of that name.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class OrderIntoRide(
    @field:JsonProperty("enabled") val enabled: Boolean
)
