/*
 * Pairs a stars value with its sum, both read as JSON integers.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class StarsCount(
    @field:JsonProperty("stars")
    val stars: Int,

    @field:JsonProperty("sum")
    val sum: Int
)
