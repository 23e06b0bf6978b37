package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Summary data of a ride that is just getting finished up based on its current state
 * @param estimatedPrice Fare of the ride as it is being finished
 * @param paymentType What kind of payment method was chosen by the customer
 * @param customerPrice Final price of the ride on which customer & driver agreed
 * @param paymentState State of the ride payment
 * @param qrCode QR code image that passenger can scan to pay for the ride
 * @param ratingInfo Rating info, if any
 */
data class FinishingEndOfRideInfo(
    @param:JsonProperty("estimatedPrice")
    val estimatedPrice: Money,
    @param:JsonProperty("paymentType")
    val paymentType: PassengerPaymentType,
    @param:JsonProperty("customerPrice")
    val customerPrice: Money? = null,
    @param:JsonProperty("paymentState")
    val paymentState: PaymentState? = null,
    @param:JsonProperty("qrCode")
    val qrCode: Base64Content? = null,
    @param:JsonProperty("ratingInfo")
    val ratingInfo: RatingInfo? = null,
) : EndOfRideInfo
