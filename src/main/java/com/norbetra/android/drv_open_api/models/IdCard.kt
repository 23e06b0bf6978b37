/*
 * Holds ID card data in which all three fields are required, and the expiration is a date-only
 * LocalDate.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDate

data class IdCard(
    @field:JsonProperty("expiration")
    val expiration: LocalDate,

    @field:JsonProperty("number")
    val number: String,

    @field:JsonProperty("photo")
    val photo: String,
)
