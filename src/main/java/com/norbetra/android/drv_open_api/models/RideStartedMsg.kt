package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.infra.open_api.models.Notification
import com.norbetra.android.infra.open_api.models.PushMsg

/**
 * Ride started push msg. Includes ride ID and intervals of sending current position to server
 *
 * @param goingToPickupPositionSendInterval Interval of sending current position to server in the Going to pickup state
 * @param onBoardPositionSendInterval Interval of sending current position to server in the On board state
 */
data class RideStartedMsg(

    @JsonProperty("pushId")
    override val pushId: String,
    @JsonProperty("goingToPickupPositionSendInterval")
    val goingToPickupPositionSendInterval: java.time.Duration,
    @JsonProperty("onBoardPositionSendInterval")
    val onBoardPositionSendInterval: java.time.Duration,
    @JsonProperty("rideId")
    val rideId: String,
    @JsonProperty("ackCategory")
    override val ackCategory: kotlin.String? = null,
    @JsonProperty("notification")
    override val notification: Notification? = null,
    @JsonProperty("occurredAt")
    override val occurredAt: java.time.Instant? = null,
) : PushMsg
