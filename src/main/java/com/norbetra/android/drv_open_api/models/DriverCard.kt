/*
 * Describes one driver card by its type, number and valid-until date, and all three are required.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class DriverCard(

    @field:JsonProperty("cardType") val cardType: kotlin.String,

    @field:JsonProperty("number") val number: kotlin.String,

    @field:JsonProperty("validUntil") val validUntil: java.time.LocalDate
)
