/*
 * Extension helpers over the ride API models: they wrap a leg into its WrappedLeg subclass, find
 * the current and next leg of a ride, and classify legs by type, delivery kind and finished state.
 * Delivery drop-offs are split by their deliveryType, and RETURN ones are wrapped as fallbacks
 * instead of regular drop-offs. Unsupported leg subclasses make createWrappedLeg and legType
 * throw.
 */
package com.norbetra.android.newride.api

import com.nornera.app.norbetra.common.util.DateTimeFormatter
import com.norbetra.android.drv_open_api.models.DeliveryDepot
import com.norbetra.android.drv_open_api.models.DeliveryDropOff
import com.norbetra.android.drv_open_api.models.DeliveryDropOffType
import com.norbetra.android.drv_open_api.models.DeliveryPickup
import com.norbetra.android.drv_open_api.models.Leg
import com.norbetra.android.drv_open_api.models.LegState
import com.norbetra.android.drv_open_api.models.PassengerDropOff
import com.norbetra.android.drv_open_api.models.PassengerPickup
import com.norbetra.android.drv_open_api.models.PriceInfo
import com.norbetra.android.drv_open_api.models.Ride
import com.norbetra.android.drv_open_api.models.TimeInterval
import com.norbetra.android.newride.base.PriceType

/**
 * Wraps a leg in our wrapper to have extra information related to the leg.
 */
fun Leg.createWrappedLeg(legs: List<Leg>): WrappedLeg<out Leg> = when (this) {
    is PassengerPickup -> WrappedPassengerPickup(this)
    is PassengerDropOff -> WrappedPassengerDropOff(this)
    is DeliveryPickup -> WrappedDeliveryPickup(this)
    is DeliveryDropOff -> {
        when {
            // The legs list is passed only to regular drop-offs, which use it to decide which
            // postpone actions to offer.
            isFallback -> WrappedFallback(this)
            else -> WrappedDeliveryDropOff(this, legs)
        }
    }
    is DeliveryDepot -> WrappedDeliveryDepot(this)
    else -> error("Not supported leg")
}

/**
 * Returns active leg or null in unexpected scenarios.
 */
val Ride.activeLeg: Leg?
    get() = legs.firstOrNull { it.id == currentLegId }

/**
 * Returns next leg after the current leg or null if there is no next leg.
 */
val Ride.nextLeg: Leg?
    get() {
        // For legs A, B, C with B active, index is 1 and C is returned; with C active,
        // getOrNull(3) gives null.
        val index = legs.indexOf(activeLeg)
        return legs.getOrNull(index + 1)
    }

/**
 * Requires a non-empty list, because last() throws otherwise.
 */
fun List<Leg>.isLastLeg(legId: String) = last().id == legId

val Leg.legType: LegType
    get() = when (this) {
        is PassengerPickup,
        is PassengerDropOff,
        -> LegType.TAXI
        is DeliveryPickup,
        is DeliveryDropOff,
        -> LegType.DELIVERY
        is DeliveryDepot -> LegType.DEPOT
        else -> throw Exception("Invalid leg type: $this")
    }

fun PriceInfo.getPriceType(): PriceType.FixedPrice = PriceType.FixedPrice(estimatedPrice)

/**
 * Legs that are not DeliveryDropOff yield null, which never equals RETURN, so the result is false.
 */
val Leg.isFallback: Boolean
    get() = (this as? DeliveryDropOff)?.deliveryKind == DeliveryKind.RETURN

val Leg.isDropOff: Boolean
    get() = (this as? DeliveryDropOff)?.deliveryKind == DeliveryKind.DROPOFF

val DeliveryPickup.deliveryKind: DeliveryKind
    get() = DeliveryKind.PICKUP

val DeliveryDropOff.deliveryKind: DeliveryKind
    get() = when (deliveryType) {
        DeliveryDropOffType.HANDOVER -> DeliveryKind.DROPOFF
        DeliveryDropOffType.RETURN -> DeliveryKind.RETURN
    }

val Leg.isFinished get() = state == LegState.SUCCESS || state == LegState.FAILURE

/**
 * Joins the two formatted times with an en dash; the format of each time comes from the formatter.
 */
fun TimeInterval.format(formatter: DateTimeFormatter) =
    "${formatter.formatTime(from)}–${formatter.formatTime(to)}"
