/*
 * A help option that pairs its HelpOption label with a url, both read from JSON.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class ShowLinkHelpOption(
    @field:JsonProperty("label")
    override val label: String,

    @field:JsonProperty("url")
    val url: String
) : HelpOption
