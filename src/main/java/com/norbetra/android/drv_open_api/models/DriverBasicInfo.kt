/*
 * Carries a driver's basic profile as JSON-mapped fields, where every field is required except the
 * profile photo URL.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class DriverBasicInfo(

    @field:JsonProperty("chips") val chips: List<Chip>,

    @field:JsonProperty("email") val email: kotlin.String,

    @field:JsonProperty("group") val group: DriverGroup,

    @field:JsonProperty("name") val name: kotlin.String,

    @field:JsonProperty("profilePhotoUrl") val profilePhotoUrl: kotlin.String? = null
)
