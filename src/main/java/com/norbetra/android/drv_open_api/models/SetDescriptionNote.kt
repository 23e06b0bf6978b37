/*
 * Holds an optional description, which is null when built without one.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class SetDescriptionNote(
    @field:JsonProperty("description")
    val description: String? = null
)
