/*
 * Describes a car as text plus its list of Chip labels, with an optional payment terminal flag.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class CarInfo(
    @field:JsonProperty("chips") val chips: List<Chip>,
    @field:JsonProperty("description") val description: String,
    @field:JsonProperty("paymentTerminalEnabled") val paymentTerminalEnabled: Boolean? = null
)
