/*
 * Carries the JSON body of a push message about a rejected offer, tying the inquiry and search
 * identifiers to the common PushMsg fields.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.infra.open_api.models.Notification
import com.norbetra.android.infra.open_api.models.PushMsg
import java.time.Instant

/**
 * pushId, ackCategory, notification and occurredAt implement PushMsg; only pushId, inquiryId and
 * searchId are required, the rest default to null.
 */
data class OfferRejectedMsgContent(
    @field:JsonProperty("pushId") override val pushId: String,
    @field:JsonProperty("inquiryId") val inquiryId: String,
    @field:JsonProperty("searchId") val searchId: String,
    @field:JsonProperty("ackCategory") override val ackCategory: String? = null,
    @field:JsonProperty("notification") override val notification: Notification? = null,
    @field:JsonProperty("occurredAt") override val occurredAt: Instant? = null
) : PushMsg
