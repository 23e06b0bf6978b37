/*
 * Holds a label and an image URL, both required non-null strings read from JSON.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class SpecialRequest(
    @field:JsonProperty("imageUrl")
    val imageUrl: String,

    @field:JsonProperty("label")
    val label: String
)
