/*
 * JSON pair stating whether the lite app is enabled and where to download it.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class LiteAppConfiguration(

    @field:JsonProperty("downloadUrl")
    val downloadUrl: String,

    @field:JsonProperty("enabled")
    val enabled: Boolean
)
