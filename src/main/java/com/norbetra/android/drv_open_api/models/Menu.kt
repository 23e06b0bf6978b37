/*
 * Driver menu state mapped from JSON: payout ride count and income, display flags, driver details,
 * message count and weekly acceptance rate, plus optional debt and ride offer.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Six properties have no default and must be passed; codDebt and offerToRide default to null.
 */
data class Menu(
    @field:JsonProperty("currentPayoutRideCountWithCoefficient")
    val currentPayoutRideCountWithCoefficient: Int,
    @field:JsonProperty("currentPayoutTotalIncome")
    val currentPayoutTotalIncome: Money,
    @field:JsonProperty("displayFlags")
    val displayFlags: MenuDisplayFlags,
    @field:JsonProperty("driver")
    val driver: MenuDriver,
    @field:JsonProperty("messageCount")
    val messageCount: Int,
    @field:JsonProperty("weeklyAcceptanceRate")
    val weeklyAcceptanceRate: AcceptanceRate,
    @field:JsonProperty("codDebt")
    val codDebt: CollectOnDeliveryDebt? = null,
    @field:JsonProperty("offerToRide")
    val offerToRide: OfferToRide? = null
)
