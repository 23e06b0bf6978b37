package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * WGS84 coordinate pair and bearing in degrees
 *
 */
data class CoordinatesWithBearing (

	/* Latitude */
	@field:JsonProperty("lat")
	val lat: Double,

	/* Longitude */
	@field:JsonProperty("lon")
	val lon: Double,

	/* Bearing in degrees */
	@field:JsonProperty("bearing")
	val bearing: Int? = null

)
