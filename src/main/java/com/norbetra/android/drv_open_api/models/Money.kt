/*
 * Currency amount held as a BigDecimal so decimal values stay exact, tagged with ccy.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

data class Money (

  @JsonProperty("amount")
  val amount: BigDecimal,

  @JsonProperty("ccy")
  val ccy: String

)
