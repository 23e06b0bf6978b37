/*
 * Pairs a money range for the auction amount with the passenger payment type.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class ScheduledAuctionPaymentInfo(

    @field:JsonProperty("amount")
    val amount: MoneyRange,

    @field:JsonProperty("type")
    val type: PassengerPaymentType

)
