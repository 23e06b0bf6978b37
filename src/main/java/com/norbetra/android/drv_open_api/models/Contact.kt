/*
 * Jackson-mapped pair of a contact's name and full phone number, both required strings.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class Contact (

	/* Nickname/name/... */
	@field:JsonProperty("name")
	val name: String,

	/* Full phone number */
	@field:JsonProperty("phoneNumber")
	val phoneNumber: String

)
