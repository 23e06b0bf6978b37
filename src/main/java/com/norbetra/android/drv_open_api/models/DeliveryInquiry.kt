/*
 * Jackson push message that pairs the delivery order info with its inquiry and implements the
 * PushMsg fields. Only pushId, deliveryOrder and inquiry lack defaults; ackCategory, notification
 * and occurredAt default to null when absent.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.infra.open_api.models.Notification
import com.norbetra.android.infra.open_api.models.PushMsg

import java.time.Instant

data class DeliveryInquiry (
  @JsonProperty("pushId")
  override val pushId: String,
  @JsonProperty("deliveryOrder")
  val deliveryOrder: InquiryDeliveryOrderInfo,
  @JsonProperty("inquiry")
  val inquiry: Inquiry,
  @JsonProperty("ackCategory")
  override val ackCategory: String? = null,
  @JsonProperty("notification")
  override val notification: Notification? = null,
  @JsonProperty("occurredAt")
  override val occurredAt: Instant? = null
) : PushMsg
