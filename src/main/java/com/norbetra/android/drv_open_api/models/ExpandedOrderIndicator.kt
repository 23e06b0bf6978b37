/*
 * Indicator that pairs a ThemedIcon with a required label, read from the JSON keys "icon" and
 * "label".
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.infra.open_api.models.ThemedIcon

data class ExpandedOrderIndicator(
    @field:JsonProperty("icon") val icon: ThemedIcon,
    @field:JsonProperty("label") val label: String,
)
