package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Czech bank account number
 *
 */
data class CzechAccountNumber (

	/* Placeholder to display in UI */
	@field:JsonProperty("placeholderText")
	override val placeholderText: String,

	/* Already entered account number */
	@field:JsonProperty("number")
	override val number: String? = null

) : AccountNumber
