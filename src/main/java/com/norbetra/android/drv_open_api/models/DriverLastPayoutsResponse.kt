/*
 * Wraps a list of payout basic-info records as one JSON response.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class DriverLastPayoutsResponse(

    @field:JsonProperty("payouts") val payouts: List<DriverPayoutBasicInfo>
)
