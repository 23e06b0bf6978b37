/*
 * Wraps an InfoBanner with an optional validUntil Instant, which is null when the JSON leaves it
 * out.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

import java.time.Instant

data class StandardsBanner(
    @field:JsonProperty("banner")
    val banner: InfoBanner,

    @field:JsonProperty("validUntil")
    val validUntil: Instant? = null
)
