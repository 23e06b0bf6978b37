/*
 * Jackson-mapped help parameters in which the working-hours text and the helpline phone number are
 * both required, non-null strings.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class HelpAppParams(
    @field:JsonProperty("customerSupportWorkingHours")
    val customerSupportWorkingHours: String,

    @field:JsonProperty("helplinePhoneNumber")
    val helplinePhoneNumber: String,
)
