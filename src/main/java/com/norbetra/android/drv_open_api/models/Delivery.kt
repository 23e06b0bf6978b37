package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

import java.time.Instant

/**
 * Ride history delivery record
 *
 */
data class Delivery (

	/* Ride identifier */
	@field:JsonProperty("id")
	override val id: String,

	/* Time of ordering */
	@field:JsonProperty("orderedAt")
	override val orderedAt: Instant,

	/* Payment type */
	@field:JsonProperty("paymentType")
	override val paymentType: PassengerPaymentType,

	/* Status */
	@field:JsonProperty("status")
	override val status: HistoryRideStatus,

	/* Ride stops */
	@field:JsonProperty("stops")
	val stops: List<DeliveryHistoryRideStop>,

	/* Cost for request payment */
	@field:JsonProperty("price")
	override val price: Money? = null,

	/* Collect on delivery information, if used */
	@field:JsonProperty("collectOnDelivery")
	val collectOnDelivery: HistoryRideCollectOnDelivery? = null,

	/* Optional url used to verify a ride's validity */
	@field:JsonProperty("rideConfirmationUrl")
	val rideConfirmationUrl: String? = null

) : HistoryRide
