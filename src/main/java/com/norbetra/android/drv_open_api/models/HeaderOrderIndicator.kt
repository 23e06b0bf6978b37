/*
 * Jackson-mapped header indicator with a required group flag and themed icon, plus an optional
 * label that defaults to null.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.infra.open_api.models.ThemedIcon

data class HeaderOrderIndicator(
    @field:JsonProperty("group")
    val group: Boolean,

    @field:JsonProperty("icon")
    val icon: ThemedIcon,

    @field:JsonProperty("label")
    val label: String? = null,
)
