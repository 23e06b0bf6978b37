/*
 * Receives the ride state to notify about; the state may be null.
 */
package com.norbetra.android.newride.taxi

interface NewRideNotificator {
    fun updateNewRideState(notificationRideState: NotificationRideState?)
}
