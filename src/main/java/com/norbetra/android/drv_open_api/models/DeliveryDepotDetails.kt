/*
 * Groups a destination's name, description and picture URLs, all required and non-null, unlike the
 * optional DeliveryDepot.details field that holds it.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class DeliveryDepotDetails(@JsonProperty("destinationDescription")
	val destinationDescription: String,
								@JsonProperty("destinationName")
	val destinationName: String,
								@JsonProperty("destinationPictureUrls")
	val destinationPictureUrls: List<String>)
