/*
 * Jackson push message naming a ride by rideId and the leg to strike through in it by
 * strikethroughLegId, alongside the PushMsg fields. Only ackCategory, notification and occurredAt
 * are optional and default to null.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.infra.open_api.models.Notification
import com.norbetra.android.infra.open_api.models.PushMsg

import java.time.Instant

data class DeliveryLegCancelledMsg (
  @JsonProperty("pushId")
  override val pushId: String,
  @JsonProperty("rideId")
  val rideId: String,
  @JsonProperty("strikethroughLegId")
  val strikethroughLegId: String,
  @JsonProperty("ackCategory")
  override val ackCategory: String? = null,
  @JsonProperty("notification")
  override val notification: Notification? = null,
  @JsonProperty("occurredAt")
  override val occurredAt: Instant? = null
) : PushMsg
