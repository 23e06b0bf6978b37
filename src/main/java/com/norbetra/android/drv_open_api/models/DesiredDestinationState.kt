package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only current and remainingDeclinesForCurrent may be absent, and both default to null, so this
 * state is still complete when no desired destination is set.
 */
data class DesiredDestinationState(
    /**
     * Minimum required ETA from the actual destination
     */
    @field:JsonProperty("minEtaDurationFromActualDestination")
    val minEtaDurationFromActualDestination: java.time.Duration,

    /**
     * Date when the remaining uses are reset to maximum.
     */
    @field:JsonProperty("nextRemainingUsesReset")
    val nextRemainingUsesReset: java.time.Instant,

    /**
     * Remaining uses to re-define the desired destination per the time interval reset.
     */
    @field:JsonProperty("remainingUses")
    val remainingUses: Int,

    /**
     * Current desired destination if defined
     */
    @field:JsonProperty("current")
    val current: com.norbetra.android.drv_open_api.models.DesiredDestination? = null,

    /**
     * Remaining declines for the current desired destination
     */
    @field:JsonProperty("remainingDeclinesForCurrent")
    val remainingDeclinesForCurrent: Int? = null
)
