/*
 * Jackson-mapped score object with two required integers, correct and count.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class TestScore(
        @field:JsonProperty("correct")
        val correct: Int,
        @field:JsonProperty("count")
        val count: Int
)
