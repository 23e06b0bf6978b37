/*
 * Jackson-bound record pairing a payment reference string with a required Money price.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class CollectOnDelivery(
    @JsonProperty("paymentReference")
    val paymentReference: String,

    @JsonProperty("price")
    val price: Money
)
