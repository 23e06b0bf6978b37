package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Text with appropriate color
 *
 */
data class ColoredLabel (

	@field:JsonProperty("text")
	val text: kotlin.String,

	@field:JsonProperty("textColor")
	val textColor: ThemedColor

)
