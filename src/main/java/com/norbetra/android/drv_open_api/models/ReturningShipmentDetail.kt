/*
 * Jackson model of a shipment whose drop-off leg was cancelled, identified by
 * cancelledDropOffLegId, with recipient, drop-off labels and parcel count.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class ReturningShipmentDetail(
    @JsonProperty("cancelledDropOffLegId")
    val cancelledDropOffLegId: String,
    @JsonProperty("dropOffAddressSubtitle")
    val dropOffAddressSubtitle: String,
    @JsonProperty("dropOffLabel")
    val dropOffLabel: String,
    @JsonProperty("parcelCount")
    val parcelCount: Int,
    @JsonProperty("recipientName")
    val recipientName: String,
    @JsonProperty("cancelPhotoUrl")
    val cancelPhotoUrl: String? = null,
    @JsonProperty("dropOffAddressTitle")
    val dropOffAddressTitle: String? = null,
    @JsonProperty("note")
    val note: String? = null,
)
