/*
 * A Point filled with one ThemedColor, read from the JSON "value" property.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class StatsFullPoint(
    @field:JsonProperty("value")
    val value: ThemedColor
) : Point
