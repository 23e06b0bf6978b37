/*
 * Styles an auction marker with a themed background colour and an optional icon URL.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class ScheduledAuctionMarker(

    @field:JsonProperty("background")
    val background: ThemedColor,

    @field:JsonProperty("iconUrl")
    val iconUrl: String? = null

)
