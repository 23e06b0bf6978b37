/*
 * Collects the return groups together with parcelCount, which nothing here derives from the
 * groups.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class ShipmentReturns(
    @field:JsonProperty("groups")
    val groups: List<ShipmentReturnGroup>,
    @field:JsonProperty("parcelCount")
    val parcelCount: Int
)
