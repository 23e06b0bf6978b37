package com.norbetra.api.model.inquiry

import java.math.BigDecimal

/**
 * Immutable passenger value; profile image and rating may be omitted and then default to null.
 */
data class TaxiPassengerInfo(
    val name: String,
    val profileImage: String? = null,
    val firstRide: Boolean,
    val frequentRider: Boolean,
    val rating: BigDecimal? = null
)
