/*
 * One batch of driver alerts, plus an optional next value that is null unless given.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class DriverAlerts(

    @field:JsonProperty("alerts") val alerts: kotlin.collections.List<DriverAlert>,
    @field:JsonProperty("next") val next: kotlin.String? = null
)
