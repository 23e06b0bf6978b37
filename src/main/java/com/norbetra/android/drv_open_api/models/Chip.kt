/*
 * Describes a named label with ThemedColor background and text, an optional ThemedColor border,
 * and a required menu visibility flag.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class Chip(
    @field:JsonProperty("background") val background: ThemedColor,
    @field:JsonProperty("name") val name: String,
    @field:JsonProperty("text") val text: ThemedColor,
    @field:JsonProperty("visibleInMenu") val visibleInMenu: Boolean,
    @field:JsonProperty("border") val border: ThemedColor? = null
)
