/*
 * Keeps the new-ride notification in step with the current ride. start collects
 * rideDataSource.currentRide in componentScope, maps each ride's active leg to a
 * NotificationRideState and pushes it to newRideNotificator. For a passenger pickup that has not
 * started, a second job resends the countdown every second until the next ride value or stop. stop
 * cancels both jobs and clears the notification by passing null.
 */
package com.norbetra.android.newride.taxi

import com.norbetra.android.drv_open_api.models.DeliveryDropOff
import com.norbetra.android.drv_open_api.models.DeliveryPickup
import com.norbetra.android.drv_open_api.models.Leg
import com.norbetra.android.drv_open_api.models.LegState
import com.norbetra.android.drv_open_api.models.PassengerDropOff
import com.norbetra.android.drv_open_api.models.PassengerPickup
import com.norbetra.android.drv_open_api.models.Ride
import com.norbetra.android.infra.core.time.ServerTime
import com.norbetra.android.newride.api.activeLeg
import com.norbetra.android.newride.di.NewRideScope
import com.norbetra.android.newride.main.RideDataSource
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Updates newRide notification
 */
@NewRideScope
class NotificatorUpdater @Inject constructor(
    private val newRideNotificator: NewRideNotificator,
    private val rideDataSource: RideDataSource,
    private val componentScope: CoroutineScope,
    private val serverTime: ServerTime,
) {

    /**
     * Ride collection job; cancelled before relaunch so repeated start calls leave a single
     * collector.
     */
    private var updateJob: Job? = null

    /**
     * Countdown job, alive only while the active leg is a not-started passenger pickup.
     */
    private var preRideJob: Job? = null

    fun start() {
        updateJob?.cancel()

        updateJob = componentScope.launch {
            rideDataSource.currentRide.collect { ride ->
                preRideJob?.cancel()
                // Each new ride value replaces any countdown started by the previous value.
                handleRideState(ride)
            }
        }
    }

    fun stop() {
        updateJob?.cancel()
        preRideJob?.cancel()

        // Null clears the notification state after both jobs are cancelled.
        newRideNotificator.updateNewRideState(null)
    }

    internal fun handleRideState(ride: Ride?) {
        // Cancelled before mapping so a leg that is no longer a pending pickup keeps no stale
        // countdown running.
        stopPreRideTimer()

        // A null ride, a missing active leg, any other leg type or a pickup in another state all
        // map to null.
        val notificationRideState = ride?.activeLeg?.run {
            when (this) {
                is PassengerPickup -> {
                    when (state) {
                        LegState.NOT_STARTED -> {
                            // Example: an eta 90 s after server time shows 90 s now, then the
                            // timer sends about 89, 88 and so on; the loop runs until cancelled,
                            // so past the eta the Duration turns negative.
                            startPreRideTimer(eta)
                            NotificationRideState.TaxiPreorder(
                                Duration.between(serverTime.instantTime, eta)
                            )
                        }

                        LegState.ON_THE_WAY -> NotificationRideState.TaxiArriving(
                            destination.placeName
                        )

                        LegState.AT_DESTINATION -> NotificationRideState.TaxiWaiting(
                            destination.placeName
                        )

                        else -> null
                    }
                }

                is PassengerDropOff -> NotificationRideState.TaxiPassengerOnBoard(
                    destination.placeName
                )

                is DeliveryPickup -> NotificationRideState.DeliveryPickupNotification(
                    destination.placeName
                )

                is DeliveryDropOff -> NotificationRideState.DeliveryDropoffNotification(
                    destination.placeName
                )

                else -> null
            }
        }

        // The mapped state, null included, is sent for every ride value.
        newRideNotificator.updateNewRideState(notificationRideState)
    }

    private fun startPreRideTimer(eta: Instant) {
        preRideJob?.cancel()

        // Refreshes the remaining time until pickup every second
        preRideJob = componentScope.launch {
            // The first wait avoids repeating the TaxiPreorder that handleRideState has just sent.
            delay(1000L)
            while (true) {
                newRideNotificator.updateNewRideState(
                    NotificationRideState.TaxiPreorder(
                        Duration.between(serverTime.instantTime, eta)
                    )
                )
                delay(1000L)
            }
        }
    }

    private fun stopPreRideTimer() {
        preRideJob?.cancel()
    }

}
