package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * WGS84 point with description
 *
 */
data class CoordinatesWithDescription (

	/* Description */
	@field:JsonProperty("description")
	val description: String,

	/* Latitude */
	@field:JsonProperty("lat")
	val lat: Double,

	/* Longitude */
	@field:JsonProperty("lon")
	val lon: Double

)
