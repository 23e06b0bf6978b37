/*
 * Tip breakdown for a taxi ride: the TipBreakdown sum plus optional promised and waiting tips.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class TaxiTipBreakdown(
    @JsonProperty("sum")
    override val sum: Money,
    @JsonProperty("promisedTip")
    val promisedTip: OptionalPayment? = null,
    @JsonProperty("waitingTip")
    val waitingTip: OptionalPayment? = null) : TipBreakdown
