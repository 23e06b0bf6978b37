/*
 * An estimated price, with a flag saying whether the price will be increased.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class PriceInfo(
    @field:JsonProperty(value = "estimatedPrice") val estimatedPrice: Money,
    @field:JsonProperty(value = "priceWillBeIncreased") val priceWillBeIncreased: Boolean
)
