/*
 * Jackson-mapped summary of a ride: contact, first stop name and id are required, while
 * firstStopEta may be null.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class NextRideOverview(

    @JsonProperty("contact")
    val contact: Contact,

    @JsonProperty("firstStopPlaceName")
    val firstStopPlaceName: kotlin.String,

    @JsonProperty("id")
    val id: kotlin.String,

    @JsonProperty("firstStopEta")
    val firstStopEta: java.time.Instant? = null

)
