/*
 * Holds the route text for an inquiry: the estimate to reach pickup, the pickup and destination
 * lines, and the ride estimate with an optional stop count. The templates are resolved later with
 * a Context.
 */
package com.nornera.app.norbetra.driver.inquiry.driversearch

import com.nornera.app.norbetra.common.util.Plurals
import com.nornera.app.norbetra.common.util.StringTemplate

data class InquiryStops(
    // from car
    val arrivalEstimate: StringTemplate,

    // pickup
    val pickupFirstLine: String,
    val pickupSecondLine: String?,

    // ride
    val rideEstimate: StringTemplate,
    val stopsCount: Plurals?,

    // dropoff
    val destinationFirstLine: String,
    val destinationSecondLine: String?,
)
