/*
 * Currency-tagged amount range whose max defaults to null, so it may carry only min.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

data class MoneyRange (

  @JsonProperty("ccy")
  val ccy: String,

  @JsonProperty("min")
  val min: BigDecimal,

  @JsonProperty("max")
  val max: BigDecimal? = null

)
