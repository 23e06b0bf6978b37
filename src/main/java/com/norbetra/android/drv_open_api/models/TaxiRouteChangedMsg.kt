/*
 * Push message for a changed taxi route that names the passenger and ride and lists the route's
 * stops. It implements PushMsg, so generic push handling can read pushId, ackCategory,
 * notification and occurredAt without knowing this type.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.infra.open_api.models.Notification
import com.norbetra.android.infra.open_api.models.PushMsg

import java.time.Instant

data class TaxiRouteChangedMsg(
    @JsonProperty("pushId")
    override val pushId: String,
    @JsonProperty("passengerName")
    val passengerName: String,
    @JsonProperty("rideId")
    val rideId: String,
    @JsonProperty("stops")
    val stops: List<RouteChangedStop>,
    @JsonProperty("ackCategory")
    override val ackCategory: String? = null,
    @JsonProperty("notification")
    override val notification: Notification? = null,
    @JsonProperty("occurredAt")
    override val occurredAt: Instant? = null,
    @JsonProperty("distanceKm")
    val distanceKm: java.math.BigDecimal? = null,
    @JsonProperty("duration")
    val duration: java.time.Duration? = null,
    @JsonProperty("price")
    val price: Money? = null) : PushMsg
