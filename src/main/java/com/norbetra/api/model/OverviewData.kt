/*
 * Immutable model of a ride overview: the estimated price range, ride and arrival durations, an
 * optional ordering ban or hint, and pre-order details.
 */
package com.norbetra.api.model

import com.norbetra.api.model.entity.RidePrice
import com.norbetra.api.model.value.OrderingBan
import com.norbetra.api.model.value.OrderingHint
import java.time.Duration
import java.time.Instant

/**
 * Only the two durations, preOrderIncoming and preOrderAvailability must be passed; every other
 * field defaults to null.
 */
data class OverviewData(
    val minEstimatedPrice: RidePrice? = null,
    val maxEstimatedPrice: RidePrice? = null,
    val rideDuration: Duration,
    val arrivalDuration: Duration,
    val ban: OrderingBan? = null,
    val hint: OrderingHint? = null,
    val preOrderIncoming: Boolean,
    val earliestAllowedPreOrder: Duration? = null,
    val latestAllowedPreOrder: Duration? = null,
    val preOrderAvailability: PasPreOrderAvailability,
    val earliestPreOrderAt: Instant? = null,
)
