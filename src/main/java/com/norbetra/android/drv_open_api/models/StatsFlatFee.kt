/*
 * The StatsFee subtype named "StatsFlatFee", which carries a single BigDecimal percentage.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

import java.math.BigDecimal

data class StatsFlatFee(
    @field:JsonProperty("percentage")
    val percentage: BigDecimal
) : StatsFee
