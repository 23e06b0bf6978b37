/*
 * JSON link with a required url and an optional display title.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class LegLink(

    @field:JsonProperty("url")
    val url: String,

    @field:JsonProperty("title")
    val title: String? = null
)
