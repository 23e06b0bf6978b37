/*
 * Carries a driver's current duty and account state as Jackson-mapped JSON fields, combining
 * boolean flags, a status, a help line number and optional ride and ban details.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The first seven properties are non-null, while ban, currentRideId, nextRideOverview and
 * searchableDestination default to null, so callers must handle each being absent.
 */
data class DriverState(
    @field:JsonProperty("countryNotLaunched")
    val countryNotLaunched: Boolean,
    @field:JsonProperty("helpLinePhoneNumber")
    val helpLinePhoneNumber: String,
    @field:JsonProperty("inFleet")
    val inFleet: Boolean,
    @field:JsonProperty("missingCardTerminalInfo")
    val missingCardTerminalInfo: Boolean,
    @field:JsonProperty("offDutyTransitionBlocked")
    val offDutyTransitionBlocked: Boolean,
    @field:JsonProperty("status")
    val status: TaxiStatus,
    @field:JsonProperty("verifyPhoneNumber")
    val verifyPhoneNumber: Boolean,
    @field:JsonProperty("ban")
    val ban: DriverBan? = null,
    @field:JsonProperty("currentRideId")
    val currentRideId: String? = null,
    @field:JsonProperty("nextRideOverview")
    val nextRideOverview: NextRideOverview? = null,
    @field:JsonProperty("searchableDestination")
    val searchableDestination: Position? = null
)
