/*
 * Display switches for Menu.displayFlags, holding one required boolean read from showPeakHours.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class MenuDisplayFlags(
    @field:JsonProperty("showPeakHours")
    val showPeakHours: Boolean
)
