/*
 * Wraps a list of help options, each resolved to its concrete class through "@type".
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class HelpOptions(
    @field:JsonProperty("options")
    val options: List<HelpOption>,
)
