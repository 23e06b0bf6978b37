/*
 * One selectable price bid: id, price and the disabled flag are required, while label and
 * recommended may be absent and then stay null.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class PriceBid(
    @field:JsonProperty(value = "disabled") val disabled: Boolean,
    @field:JsonProperty(value = "id") val id: String,
    @field:JsonProperty(value = "price") val price: Money,
    @field:JsonProperty(value = "label") val label: String? = null,
    @field:JsonProperty(value = "recommended") val recommended: Boolean? = null
)
