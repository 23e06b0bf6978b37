/*
 * Pairs an expected travel time with a distance held as a whole number.
 */
package com.norbetra.api.model.inquiry

import java.time.Duration

data class RouteEstimate(
    val duration: Duration,
    val distance: Int,
)
