/*
 * Carries one car as Jackson reads it from JSON, each property bound through its backing field to
 * the key of the same name.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class SelectableCar(
    @field:JsonProperty("chips")
    val chips: List<Chip>,
    @field:JsonProperty("id")
    val id: String,
    @field:JsonProperty("licensePlate")
    val licensePlate: String,
    @field:JsonProperty("shown")
    val shown: Boolean,
    @field:JsonProperty("title")
    val title: String
)
