package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.infra.open_api.models.PushMsg

/**
 * Push message carrying the whole desired destination state. pushId and state are required, while
 * the other PushMsg fields default to null.
 */
data class DesiredDestinationStateMsg(
    /**
     * Push id used for GET of one specific push message.
     */
    @field:JsonProperty("pushId")
    override val pushId: String,

    @field:JsonProperty("state")
    val state: com.norbetra.android.drv_open_api.models.DesiredDestinationState,

    /**
     * Which category to ack this push on
     */
    @field:JsonProperty("ackCategory")
    override val ackCategory: String? = null,

    @field:JsonProperty("notification")
    override val notification: com.norbetra.android.infra.open_api.models.Notification? = null,

    /**
     * Push msg effective time
     */
    @field:JsonProperty("occurredAt")
    override val occurredAt: java.time.Instant? = null
) : PushMsg
