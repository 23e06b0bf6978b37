/*
 * Models a ride order as an immutable data class carrying timing instants, passenger and orderer
 * details, route positions, ride parameters, offers and a nullable State.
 */
package com.norbetra.api.model.entity

import com.norbetra.api.model.value.BroadcastInfo
import com.norbetra.api.model.value.Itinerary
import com.norbetra.api.model.value.Offer
import com.norbetra.api.model.value.OrdererInfo
import com.norbetra.api.model.value.PassengerInfo
import com.norbetra.api.model.value.Position
import com.norbetra.api.model.value.RideParams
import java.time.Instant

/**
 * Parameters without defaults must be passed by callers; state has no default yet accepts null,
 * and data class equality compares every field, including offers.
 */
data class Order(
    val rideId: String? = null,
    val endAt: Instant,
    val broadcastTill: Instant,
    val broadcast: BroadcastInfo? = null,
    val orderAt: Instant,
    val requestedPickupAt: Instant? = null,
    val passengerInfo: PassengerInfo,
    val pickup: Position,
    val destination: Position,
    val rideParams: RideParams,
    val projectCode: String? = null,
    val offers: List<Offer>,
    val state: State?,
    val ordererInfo: OrdererInfo? = null,
    val business: Boolean,
    val type: String,
    @Deprecated("since 0.8.46") val tariffsSpecificationId: String? = null,
    val itinerary: Itinerary? = null,
    val notes: List<String>? = null,
    val noteForDriver: String? = null,
    val id: String
) {
    /**
     * The constants are plain values, with no transition rules defined here.
     */
    enum class State {
        INITIALIZED,
        ACCEPTED,
        CANCELLED,
        TIMEOUTED,
        DECLINED,
        OFFERS_CLOSED
    }
}
