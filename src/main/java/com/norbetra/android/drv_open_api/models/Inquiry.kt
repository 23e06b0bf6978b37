package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Duration
import java.time.Instant
import java.math.BigDecimal

/**
 * Inquiry info holder.
 *
 * @param arrivalEstimate estimation for driver's arrival to pickup
 * @param bids price bids
 * @param createdAt inquiry creation timestamp
 * @param decreasesAcceptance declare if confirmation of ride decreases acceptance
 * @param driverSearchId id of driver search
 * @param emergency declare if the inquiry is marked as emergency
 * @param id id of inquiry
 * @param maxArrival maximal time for driver to be at passenger's pickup
 * @param minArrival minimal time for driver to be at passenger's pickup
 * @param pickup passenger's pickup
 * @param pickupTimeSpecified declare if pickup time in inquiry is specified
 * @param responseTime remaining time for driver to make bid
 * @param rideEstimate estimation of whole passenger's trip
 * @param destination passenger's ride destination
 * @param points points
 */
data class Inquiry (

    @JsonProperty("arrivalEstimate") val arrivalEstimate: RouteEstimate,

    @JsonProperty("bids") val bids: List<PriceBid>,

    @JsonProperty("createdAt") val createdAt: Instant,

    @JsonProperty("decreasesAcceptance") val decreasesAcceptance: Boolean,

    @JsonProperty("driverSearchId") val driverSearchId: String,

    @JsonProperty("emergency") val emergency: Boolean,

    @JsonProperty("id") val id: String,

    @JsonProperty("maxArrival") val maxArrival: Duration,

    @JsonProperty("minArrival") val minArrival: Duration,

    @JsonProperty("pickup") val pickup: CoordinatesWithDescription,

    @JsonProperty("pickupTimeSpecified") val pickupTimeSpecified: Boolean,

    @JsonProperty("responseTime") val responseTime: Duration,

    @JsonProperty("rideEstimate") val rideEstimate: RouteEstimate,

    @JsonProperty("destination") val destination: CoordinatesWithDescription? = null,

    @JsonProperty("points") val points: BigDecimal? = null

)
