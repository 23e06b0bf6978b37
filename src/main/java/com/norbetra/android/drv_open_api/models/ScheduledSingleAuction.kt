/*
 * Holds one auction detail at a location; Jackson picks it when "@type" is
 * "ScheduledSingleAuction".
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class ScheduledSingleAuction(

    @field:JsonProperty("location")
    override val location: Position,

    @field:JsonProperty("info")
    val info: ScheduledAuctionDetail

) : ScheduledAuction
