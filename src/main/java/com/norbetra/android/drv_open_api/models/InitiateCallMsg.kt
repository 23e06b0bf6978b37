package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.infra.open_api.models.Notification
import com.norbetra.android.infra.open_api.models.PushMsg
import java.time.Instant

/**
 * Push message with contact info for initiating a call.
 *
 * @param contact data to call
 * @param placeName name of the place
 */
data class InitiateCallMsg (

    @JsonProperty("pushId") override val pushId: String,

    @JsonProperty("contact") val contact: Contact,

    @JsonProperty("placeName") val placeName: String,

    @JsonProperty("ackCategory") override val ackCategory: String? = null,

    @JsonProperty("notification") override val notification: Notification? = null,

    @JsonProperty("occurredAt") override val occurredAt: Instant? = null

) : PushMsg
