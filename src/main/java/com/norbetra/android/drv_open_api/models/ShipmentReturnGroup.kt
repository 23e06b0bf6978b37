/*
 * Names one group of returning shipments and lists their details.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class ShipmentReturnGroup(
    @field:JsonProperty("name")
    val name: String,
    @field:JsonProperty("shipments")
    val shipments: List<ReturningShipmentDetail>
)
