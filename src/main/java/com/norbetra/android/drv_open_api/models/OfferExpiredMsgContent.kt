/*
 * PushMsg that names an inquiryId and a searchId as plain strings, with pushId also required and
 * the other interface fields nullable.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.infra.open_api.models.Notification
import com.norbetra.android.infra.open_api.models.PushMsg
import java.time.Instant

data class OfferExpiredMsgContent(

    @JsonProperty("pushId")
    override val pushId: String,

    @JsonProperty("inquiryId")
    val inquiryId: String,

    @JsonProperty("searchId")
    val searchId: String,

    @JsonProperty("ackCategory")
    override val ackCategory: String? = null,

    @JsonProperty("notification")
    override val notification: Notification? = null,

    @JsonProperty("occurredAt")
    override val occurredAt: Instant? = null

) : PushMsg
