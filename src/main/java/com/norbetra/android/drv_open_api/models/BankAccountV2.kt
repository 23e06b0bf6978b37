/*
 * Maps a bank account JSON object in which the number and holder name are optional and the
 * editable flag is required.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class BankAccountV2(
    @field:JsonProperty("editable") val editable: Boolean,
    @field:JsonProperty("accountNumber") val accountNumber: String? = null,
    @field:JsonProperty("holderName") val holderName: String? = null
)
