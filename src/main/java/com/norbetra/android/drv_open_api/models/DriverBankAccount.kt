/*
 * Holds a driver's bank account mapped from JSON: a required account number and an optional holder
 * name.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class DriverBankAccount(

    @field:JsonProperty("accountNumber") val accountNumber: AccountNumber,

    @field:JsonProperty("holderName") val holderName: kotlin.String? = null
)
