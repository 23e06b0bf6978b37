/*
 * Groups several auction details under one shared location; Jackson picks it when "@type" is
 * "ScheduledMultipleAuctions".
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class ScheduledMultipleAuctions(

    @field:JsonProperty("location")
    override val location: Position,

    @field:JsonProperty("items")
    val items: List<ScheduledAuctionDetail>

) : ScheduledAuction
