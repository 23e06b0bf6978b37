/*
 * Holds a shipment summary that Jackson builds by matching each JSON property to the constructor
 * field of the same name. Every field is a required non-null type except dependentLegId, which
 * defaults to null when the JSON leaves it out.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class ShipmentShortcut(
    @field:JsonProperty("address")
    val address: String,

    @field:JsonProperty("cancelled")
    val cancelled: Boolean,

    @field:JsonProperty("hasNote")
    val hasNote: Boolean,

    @field:JsonProperty("label")
    val label: String,

    @field:JsonProperty("name")
    val name: String,

    @field:JsonProperty("parcelCount")
    val parcelCount: Int,

    @field:JsonProperty("shipmentId")
    val shipmentId: String,

    @field:JsonProperty("stopType")
    val stopType: DeliveryStopType,

    @field:JsonProperty("dependentLegId")
    val dependentLegId: String? = null
)
