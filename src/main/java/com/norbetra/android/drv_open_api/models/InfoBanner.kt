/*
 * Describes a banner whose background and text colors are required themed colors. The icon,
 * subtitle and title are optional and default to null, so any of them may be missing.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.infra.open_api.models.ThemedIcon

data class InfoBanner(
    @field:JsonProperty("background")
    val background: ThemedColor,

    @field:JsonProperty("textColor")
    val textColor: ThemedColor,

    @field:JsonProperty("icon")
    val icon: ThemedIcon? = null,

    @field:JsonProperty("subtitle")
    val subtitle: String? = null,

    @field:JsonProperty("title")
    val title: String? = null,
)
