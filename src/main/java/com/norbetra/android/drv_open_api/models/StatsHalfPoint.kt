/*
 * A Point split into left and right ThemedColor halves, both of which are required.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class StatsHalfPoint(
    @field:JsonProperty("left")
    val left: ThemedColor,

    @field:JsonProperty("right")
    val right: ThemedColor
) : Point
