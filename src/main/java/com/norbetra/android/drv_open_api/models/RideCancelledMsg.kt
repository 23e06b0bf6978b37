/*
 * Carries a push message that a ride was cancelled, naming the ride and the CancelType of who
 * cancelled it. It fills the PushMsg contract through overridden properties, so it can be handled
 * like any other push.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.infra.open_api.models.Notification
import com.norbetra.android.infra.open_api.models.PushMsg
import java.time.Instant

/**
 * pushId is required, while ackCategory, notification and occurredAt default to null.
 */
data class RideCancelledMsg(
    @field:JsonProperty("pushId")
    override val pushId: String,
    @field:JsonProperty("cancelledBy")
    val cancelledBy: CancelType,
    @field:JsonProperty("rideId")
    val rideId: String,
    @field:JsonProperty("ackCategory")
    override val ackCategory: String? = null,
    @field:JsonProperty("notification")
    override val notification: Notification? = null,
    @field:JsonProperty("occurredAt")
    override val occurredAt: Instant? = null,
) : PushMsg
