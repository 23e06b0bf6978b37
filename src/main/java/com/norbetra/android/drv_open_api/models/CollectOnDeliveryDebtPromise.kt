/*
 * Jackson-bound debt promise holding a date, a Long id and a paid Money amount; parsing the
 * LocalDate needs Jackson's java.time module registered.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

import java.time.LocalDate

data class CollectOnDeliveryDebtPromise(
    @JsonProperty("date")
    val date: LocalDate,

    @JsonProperty("idDebtPromise")
    val idDebtPromise: Long,

    @JsonProperty("paid")
    val paid: Money
)
