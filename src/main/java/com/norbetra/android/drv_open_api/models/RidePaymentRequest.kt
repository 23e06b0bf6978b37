/*
 * Request body for a ride payment, with a cash flag and a Money price, both optional and null when
 * unset.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class RidePaymentRequest(
    @field:JsonProperty("cash")
    val cash: Boolean? = null,
    @field:JsonProperty("price")
    val price: Money? = null,
)
