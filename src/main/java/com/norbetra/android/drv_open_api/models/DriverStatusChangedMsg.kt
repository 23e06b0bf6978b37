package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.infra.open_api.models.Notification
import com.norbetra.android.infra.open_api.models.PushMsg
import java.time.Instant

/**
 * DriverStatusChanged: Driver's status was changed.
 */
data class DriverStatusChangedMsg(
    @field:JsonProperty("pushId") override val pushId: String,
    @field:JsonProperty("status") val status: TaxiStatus,
    @field:JsonProperty("ackCategory") override val ackCategory: String? = null,
    @field:JsonProperty("notification") override val notification: Notification? = null,
    @field:JsonProperty("occurredAt") override val occurredAt: Instant? = null,
) : PushMsg
