package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Driver was not able to complete delivery
 */

data class DeliveryLegFailure(
    /* Whether the failure applies whole ride */
    @field:JsonProperty("wholeRide") val wholeRide: Boolean,
    /* Position where the failure occurred */
    @field:JsonProperty("position") override var position: Position? = null,
    /* Driver comment */
    @field:JsonProperty("comment") val comment: String? = null,
    /* Photo taken by the driver */
    @field:JsonProperty("photo") val photo: Base64Content? = null,
    /* Reason for failure */
    @field:JsonProperty("reason") val reason: String? = null
) : LegFinish
