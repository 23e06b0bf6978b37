/*
 * Jackson-mapped yellow card record: number, photo string and a LocalDate validity, which Jackson
 * reads only with java.time support registered.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDate

data class YellowCard (

    @JsonProperty("number")
    val number: kotlin.String,

    @JsonProperty("photo")
    val photo: kotlin.String,

    @JsonProperty("validity")
    val validity: LocalDate

)
