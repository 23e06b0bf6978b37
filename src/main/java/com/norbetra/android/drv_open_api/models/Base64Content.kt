/*
 * Pairs a content type with its Base64-encoded body, and both are required.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class Base64Content(
    @field:JsonProperty("contentType") val contentType: String,
    @field:JsonProperty("encodedContent") val encodedContent: String
)
