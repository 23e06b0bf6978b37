/*
 * Describes one inquiry: separate route estimates for arrival and ride, response and arrival time
 * limits, a pickup position, an optional destination and the price bids on offer.
 */
package com.norbetra.api.model.inquiry

import com.norbetra.api.model.Position
import java.time.Duration
import java.time.Instant

/**
 * Only destination has a default, null, so every other field must be given when an inquiry is
 * built.
 */
data class Inquiry(
    val id: String,
    val driverSearchId: String,
    val arrivalEstimate: RouteEstimate,
    val rideEstimate: RouteEstimate,
    val responseTime: Duration,
    val createdAt: Instant,
    val bids: List<PriceBid>,
    val pickup: Position,
    val destination: Position? = null,
    val pickupTimeSpecified: Boolean,
    val minArrival: Duration,
    val maxArrival: Duration,
    val emergency: Boolean,
    val decreasesAcceptance: Boolean,
)
