/*
 * Holds a payment's provider and transactionId strings, both non-null and bound to same-named JSON
 * keys.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class PaymentInfo(
    @field:JsonProperty("provider") val provider: kotlin.String , 
    @field:JsonProperty("transactionId") val transactionId: kotlin.String
)
