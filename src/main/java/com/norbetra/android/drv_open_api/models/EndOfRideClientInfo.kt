/*
 * Jackson-mapped client record with a required name and an optional image URL.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class EndOfRideClientInfo(
    @field:JsonProperty("name") val name: String,
    @field:JsonProperty("imageUrl") val imageUrl: String? = null,
)
