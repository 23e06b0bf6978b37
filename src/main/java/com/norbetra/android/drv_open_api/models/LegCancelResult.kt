/*
 * Jackson-bound outcome of a leg cancellation: whether to contact support, the effect on the ride,
 * and optionally the ride itself.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class LegCancelResult(

    @JsonProperty("contactSupport")
    val contactSupport: Boolean,

    @JsonProperty("rideEffect")
    val rideEffect: LegCancelRideEffect,

    @JsonProperty("ride")
    val ride: Ride? = null
) {

}
