/*
 * Request body carrying a driver's bank account number and holder name, both non-null strings.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class UpdateDriverBankAccountRequest(
        @field:JsonProperty("accountNumber")
        val accountNumber: String,
        @field:JsonProperty("holderName")
        val holderName: String
)
