/*
 * Jackson-mapped push message reporting a ride's payment outcome, taking pushId, ackCategory,
 * notification and occurredAt from the shared PushMsg contract.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.infra.open_api.models.Notification
import com.norbetra.android.infra.open_api.models.PushMsg

/**
 * Only pushId and rideId are required; cash and inApp default to null, so either, both or neither
 * may be present.
 */
data class RidePaymentResultMsg(

    @JsonProperty("pushId")
    override val pushId: String,
    @JsonProperty("rideId")
    val rideId: String,
    @JsonProperty("ackCategory")
    override val ackCategory: kotlin.String? = null,
    @JsonProperty("notification")
    override val notification: Notification? = null,
    @JsonProperty("occurredAt")
    override val occurredAt: java.time.Instant? = null,
    @JsonProperty("cash")
    val cash: Money? = null,
    @JsonProperty("inApp")
    val inApp: PaymentState? = null,
) : PushMsg
