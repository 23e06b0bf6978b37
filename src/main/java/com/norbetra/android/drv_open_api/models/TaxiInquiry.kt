/*
 * Push message that delivers a taxi inquiry with its order details as a PushMsg, its properties
 * mapped to JSON keys of the same name.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.infra.open_api.models.Notification
import com.norbetra.android.infra.open_api.models.PushMsg
import java.time.Instant

/**
 * pushId, inquiry and taxiOrder have no defaults, so every constructor call must supply them,
 * while the other PushMsg fields default to null.
 */
data class TaxiInquiry(
    @JsonProperty("pushId") override val pushId: String,
    @JsonProperty("inquiry") val inquiry: Inquiry,
    @JsonProperty("taxiOrder") val taxiOrder: InquiryTaxiOrderInfo,
    @JsonProperty("ackCategory") override val ackCategory: String? = null,
    @JsonProperty("notification") override val notification: Notification? = null,
    @JsonProperty("occurredAt") override val occurredAt: Instant? = null,
) : PushMsg
