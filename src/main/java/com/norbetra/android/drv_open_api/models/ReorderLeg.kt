/*
 * Jackson model wrapping one ReorderLegType, read from the JSON key type.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class ReorderLeg(
    @JsonProperty("type")
    val type: ReorderLegType,
)
