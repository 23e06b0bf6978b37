/*
 * Immutable value holding a taxi order; only the incentive may be omitted, defaulting to null.
 */
package com.norbetra.api.model.inquiry

import com.norbetra.api.model.Money

data class TaxiOrderInfo(
    val incentive: Money? = null,
    val passenger: TaxiPassengerInfo,
    val specialRequests: List<String>,
    val destinationCount: Int
)
