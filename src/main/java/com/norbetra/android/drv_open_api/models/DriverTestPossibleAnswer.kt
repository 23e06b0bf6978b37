package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One answer of a DriverTestPublicQuestion; its id is what selectedAnswerId names.
 */
data class DriverTestPossibleAnswer(
    @field:JsonProperty("id") val id: String,
    @field:JsonProperty("text") val text: String,
)
