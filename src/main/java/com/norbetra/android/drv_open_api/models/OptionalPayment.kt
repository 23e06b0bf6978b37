/*
 * Describes an optional charge: paid flag, Money price, and a disclaimer that defaults to null.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class OptionalPayment(
    @field:JsonProperty("paid") val paid: kotlin.Boolean,
    @field:JsonProperty("price") val price: Money,
    @field:JsonProperty("disclaimer") val disclaimer: kotlin.String? = null
)
