package com.norbetra.android.infra.open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * An icon's address for the dark and the light theme.
 */
data class ThemedIcon(
    @field:JsonProperty("darkUrl") val darkUrl: String,
    @field:JsonProperty("lightUrl") val lightUrl: String,
)
