/*
 * Jackson model that maps one JSON field, clientInfo, onto an EndOfRideClientInfo.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class RatingInfo(
    @JsonProperty("clientInfo")
    val clientInfo: EndOfRideClientInfo,
)
