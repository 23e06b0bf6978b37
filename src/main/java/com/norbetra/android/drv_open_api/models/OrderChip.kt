/*
 * Describes an order chip from a themed background colour, themed icon and coloured label, each
 * optional and null by default.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.infra.open_api.models.ThemedIcon

data class OrderChip(
    @field:JsonProperty("backgroundColor") val backgroundColor: ThemedColor? = null,
    @field:JsonProperty("icon") val icon: ThemedIcon? = null,
    @field:JsonProperty("label") val label: ColoredLabel? = null
)
