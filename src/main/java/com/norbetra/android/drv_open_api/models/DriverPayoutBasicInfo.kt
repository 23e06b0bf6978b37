/*
 * Holds a driver's payout summary for the date span from start to end, mapped to and from JSON by
 * Jackson.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDate

/**
 * Every property is annotated on its backing field with its JSON key, and only inAppTips is
 * nullable, defaulting to null.
 */
data class DriverPayoutBasicInfo(
    @field:JsonProperty("cashRideIncome")
    val cashRideIncome: Money,
    @field:JsonProperty("end")
    val end: LocalDate,
    @field:JsonProperty("inAppRideIncome")
    val inAppRideIncome: Money,
    @field:JsonProperty("points")
    val points: Int,
    @field:JsonProperty("rides")
    val rides: Int,
    @field:JsonProperty("start")
    val start: LocalDate,
    @field:JsonProperty("totalIncome")
    val totalIncome: Money,
    @field:JsonProperty("inAppTips")
    val inAppTips: Money? = null
)
