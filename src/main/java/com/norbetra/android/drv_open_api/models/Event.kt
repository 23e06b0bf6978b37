/*
 * Event record made of a required type string and an optional map of string parameters.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class Event(
    @field:JsonProperty("type") val type: String,
    @field:JsonProperty("parameters") val parameters: Map<String, String>? = null,
)
