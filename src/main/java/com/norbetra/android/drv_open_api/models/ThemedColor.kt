/*
 * Holds one required B4fColor for the dark theme and one for the light theme.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class ThemedColor(
        @field:JsonProperty("dark")
        val dark: B4fColor,
        @field:JsonProperty("light")
        val light: B4fColor
)
