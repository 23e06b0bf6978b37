/*
 * Jackson-bound wrapper holding one required CollectOnDeliveryPaymentStatus, read from the key
 * status.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class CollectOnDeliveryPaymentStatusResponse(
    @JsonProperty("status")
    val status: CollectOnDeliveryPaymentStatus
)
