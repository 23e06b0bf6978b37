/*
 * Holds one delivery tip: its money amount plus a title and subtitle, each bound to the same-named
 * JSON key.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class DeliveryTip(
    @field:JsonProperty("amount")
    val amount: Money,

    @field:JsonProperty("subtitle")
    val subtitle: String,

    @field:JsonProperty("title")
    val title: String
)
