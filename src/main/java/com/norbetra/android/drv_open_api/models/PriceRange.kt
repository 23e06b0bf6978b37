/*
 * Holds a price interval from JSON as two exact BigDecimal bounds, read from the keys "max" and
 * "min".
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

data class PriceRange (

    @JsonProperty("max")
    val max: BigDecimal,

    @JsonProperty("min")
    val min: BigDecimal

)
