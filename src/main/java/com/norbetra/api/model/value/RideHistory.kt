/*
 * Carries one page of past rides as read from the server. Each item holds the ride's times, route,
 * state, driver and car, and how the ride was billed and paid. Only at, payerType, pickup,
 * taxiInfo and rideIdentifierForSupport have no default value, so every other field may be absent.
 */
package com.norbetra.api.model.value

import com.norbetra.api.model.entity.PaymentDetails
import com.norbetra.api.model.entity.PaymentFailure
import com.norbetra.api.model.entity.Ride
import com.norbetra.api.model.ride.RideType
import java.time.Instant

/**
 * A page of past rides.
 */
data class RideHistory(
    val items: List<Item> = emptyList(),
) {
    /**
     * Each of bill, payment, paymentDetails and paymentFailure is optional on its own, so code
     * that reads one must not assume the others are present.
     */
    data class Item(
        val at: Instant,
        val startRideAt: Instant? = null,
        val finishedAt: Instant? = null,
        val taxiRating: Int? = null,
        val type: RideType? = null,
        val payerType: String,
        val destination: Position? = null,
        val pickup: Position,
        val state: Ride.State? = null,
        val taxiInfo: TaxiInfo,
        val rideIdentifierForSupport: String,
        val bill: RideBill? = null,
        val payment: Payment? = null,
        val paymentDetails: PaymentDetails? = null,
        val paymentFailure: PaymentFailure? = null,
        val paymentType: String? = null,
        val driverPhoneNumber: String? = null,
        val contract: String? = null,
        val confirmationOfTransportUrl: String? = null,
    )

    /**
     * The driver of a past ride: car, photo and name, all required.
     */
    data class TaxiInfo(
        val car: Car,
        val profileImage: ImageRef,
        val firstName: String,
        val surName: String,
    )
}
