/*
 * Lists the ride states a notification can describe. Three taxi stages and the delivery pickup and
 * drop-off stages each carry an optional place name. The preorder state instead carries the
 * duration until pickup.
 */
package com.norbetra.android.newride.taxi

import java.time.Duration

sealed class NotificationRideState {
    data class TaxiArriving(
        val placeName: String?,
    ) : NotificationRideState()

    data class TaxiWaiting(
        val placeName: String?,
    ) : NotificationRideState()

    data class TaxiPassengerOnBoard(
        val placeName: String?,
    ) : NotificationRideState()

    data class TaxiPreorder(
        val pickupIn: Duration,
    ) : NotificationRideState()

    data class DeliveryPickupNotification(
        val placeName: String?,
    ) : NotificationRideState()

    data class DeliveryDropoffNotification(
        val placeName: String?,
    ) : NotificationRideState()
}
