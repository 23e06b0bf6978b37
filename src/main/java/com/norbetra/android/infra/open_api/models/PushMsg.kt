package com.norbetra.android.infra.open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Instant

/**
 * A message the server pushes (FCM or MQTT). pushId tells repeated deliveries of one message apart.
 */
interface PushMsg {
    @get:JsonProperty("pushId")
    val pushId: String

    @get:JsonProperty("ackCategory")
    val ackCategory: String?

    @get:JsonProperty("notification")
    val notification: Notification?

    @get:JsonProperty("occurredAt")
    val occurredAt: Instant?
}
