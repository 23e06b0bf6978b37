/*
 * Push message that carries a NextRideOverview, with pushId and nextRide required and the
 * remaining PushMsg fields nullable.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.infra.open_api.models.Notification
import com.norbetra.android.infra.open_api.models.PushMsg

/**
 * The PushMsg members are overridden as constructor properties, so one JSON object fills both the
 * interface fields and nextRide.
 */
data class NextRideCreatedMsg(

    @JsonProperty("pushId")
    override val pushId: kotlin.String,

    @JsonProperty("nextRide")
    val nextRide: NextRideOverview,

    @JsonProperty("ackCategory")
    override val ackCategory: kotlin.String? = null,

    @JsonProperty("notification")
    override val notification: Notification? = null,

    @JsonProperty("occurredAt")
    override val occurredAt: java.time.Instant? = null

) : PushMsg
