/*
 * Holds the payment details for the end of a ride, which Jackson reads from each annotated field,
 * and can be passed wherever an EndOfRideInfo is expected.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * All six properties are non-null and have no defaults.
 */
data class PaymentRequiredEndOfRideInfo(
    @field:JsonProperty(value = "allowedPriceRange") val allowedPriceRange: PriceRange,
    @field:JsonProperty(value = "allowedPriceRangeCurrency") val allowedPriceRangeCurrency: String,
    @field:JsonProperty(value = "expectedPriceRange") val expectedPriceRange: PriceRange,
    @field:JsonProperty(value = "fixedPrice") val fixedPrice: Money,
    @field:JsonProperty(value = "paymentType") val paymentType: PassengerPaymentType,
    @field:JsonProperty(value = "ridePriceMode") val ridePriceMode: RidePriceMode
) : EndOfRideInfo
