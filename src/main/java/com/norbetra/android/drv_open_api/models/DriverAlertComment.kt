/*
 * Maps one driver-alert comment from the JSON keys of the same names.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only text is optional; it is nullable and defaults to null.
 */
data class DriverAlertComment(

    @field:JsonProperty("createdAt") val createdAt: java.time.Instant,
    @field:JsonProperty("photoCount") val photoCount: kotlin.Int,
    @field:JsonProperty("text") val text: kotlin.String? = null
)
