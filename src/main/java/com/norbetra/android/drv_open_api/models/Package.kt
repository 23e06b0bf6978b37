/*
 * Describes a package by its destination Position, handover and package identifiers, recipient
 * name and list of parcels.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * No field has a default, so each must be supplied when constructing it.
 */
data class Package(
    @field:JsonProperty("destination") val destination: com.norbetra.android.drv_open_api.models.Position,
    @field:JsonProperty("handoverId") val handoverId: kotlin.String,
    @field:JsonProperty("packageId") val packageId: kotlin.String,
    @field:JsonProperty("parcels") val parcels: kotlin.collections.List<com.norbetra.android.drv_open_api.models.Parcel>,
    @field:JsonProperty("recipientName") val recipientName: kotlin.String
)
