/*
 * Jackson-mapped menu statistics combining counts, a rating, Money totals, an acceptance rate and
 * two optional debt and offer blocks.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

/**
 * codDebt and offerToRide default to null, while the other five properties have no default.
 */
data class MenuStatistics (

  @JsonProperty("alertCount")
  val alertCount: Int,

  @JsonProperty("currentPayoutRideCountWithCoeff")
  val currentPayoutRideCountWithCoeff: Int,

  @JsonProperty("currentPayoutTotalIncome")
  val currentPayoutTotalIncome: Money,

  @JsonProperty("rating")
  val rating: BigDecimal,

  @JsonProperty("weeklyAcceptanceRate")
  val weeklyAcceptanceRate: AcceptanceRate,

  @JsonProperty("codDebt")
  val codDebt: CollectOnDeliveryDebt? = null,

  @JsonProperty("offerToRide")
  val offerToRide: OfferToRide? = null

)
