/*
 * Single-flag JSON model saying whether the lite app is enabled.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class LiteAppSettings(

    @field:JsonProperty("enabled")
    val enabled: Boolean
)
