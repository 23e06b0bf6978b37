/*
 * Jackson-bound pair of a required Money debt and the Base64Content QR code for that amount.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class CollectOnDeliveryPartitionedQrCode(
    @JsonProperty("debt")
    val debt: Money,

    @JsonProperty("qrCode")
    val qrCode: Base64Content
)
