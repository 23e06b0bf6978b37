/*
 * Describes one scheduled auction: its start time, stops, marker, special requests, type and
 * optional payment.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Instant

/**
 * Only payment, pickup and to are nullable with null defaults; from, lastStop, marker,
 * specialRequests and type must always be given.
 */
data class ScheduledAuctionDetail(

    @field:JsonProperty("from")
    val from: Instant,

    @field:JsonProperty("lastStop")
    val lastStop: StopBasicInfo,

    @field:JsonProperty("marker")
    val marker: ScheduledAuctionMarker,

    @field:JsonProperty("specialRequests")
    val specialRequests: List<SpecialRequest>,

    @field:JsonProperty("type")
    val type: ScheduledAuctionType,

    @field:JsonProperty("payment")
    val payment: ScheduledAuctionPaymentInfo? = null,

    @field:JsonProperty("pickup")
    val pickup: StopBasicInfo? = null,

    @field:JsonProperty("to")
    val to: Instant? = null

)
