package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * @param alpha 0.0 = fully transparent, 1 = fully opaque
 */
data class B4fColor(
    @field:JsonProperty("hex") val hex: String,
    @field:JsonProperty("alpha") val alpha: Float? = null
)
