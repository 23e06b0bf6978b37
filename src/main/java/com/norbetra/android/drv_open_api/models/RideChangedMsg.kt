/*
 * Carries a push message that a ride changed, with the ride id and a moveToForeground flag. It
 * fills the PushMsg contract through overridden properties.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.infra.open_api.models.Notification
import com.norbetra.android.infra.open_api.models.PushMsg
import java.time.Instant

/**
 * The layout matches RideCancelledMsg except that moveToForeground takes the place of cancelledBy.
 * The inherited ackCategory, notification and occurredAt default to null.
 */
data class RideChangedMsg(
    @field:JsonProperty("pushId")
    override val pushId: String,
    @field:JsonProperty("moveToForeground")
    val moveToForeground: Boolean,
    @field:JsonProperty("rideId")
    val rideId: String,
    @field:JsonProperty("ackCategory")
    override val ackCategory: String? = null,
    @field:JsonProperty("notification")
    override val notification: Notification? = null,
    @field:JsonProperty("occurredAt")
    override val occurredAt: Instant? = null,
) : PushMsg
