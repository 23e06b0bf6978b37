/*
 * Plays a repeating reminder sound while a passenger pickup leg is at its destination and the
 * tracked distance passes its limit. PoBReminder watches the current ride, starting
 * DistanceTracker for a PassengerPickup in AT_DESTINATION and otherwise stopping tracking and
 * ticking. The tracker's exceeded callback starts TickGenerator, whose ticks play the sound and
 * are also exposed as warningTickFlow.
 */
package com.norbetra.android.newride.taxi

import com.norbetra.android.base.sound.SoundService
import com.norbetra.android.drv.base.notifications.DriverSounds
import com.norbetra.android.drv_open_api.models.Leg
import com.norbetra.android.drv_open_api.models.LegState
import com.norbetra.android.drv_open_api.models.PassengerPickup
import com.norbetra.android.drv_open_api.models.Ride
import com.norbetra.android.newride.api.activeLeg
import com.norbetra.android.newride.di.NewRideScope
import com.norbetra.android.newride.main.RideDataSource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@NewRideScope
class PoBReminder @Inject constructor(appScope: CoroutineScope,
                                      private val rideDataSource: RideDataSource,
                                      private val soundService: SoundService,
                                      private val distanceTracker: DistanceTracker) {
    private val reminderTickingActive = MutableStateFlow(false)
    private val tickGenerator = TickGenerator(appScope)
    val warningTickFlow: SharedFlow<Unit> = tickGenerator.tickFlow

    init {
        // Once the distance limit is exceeded, tick every 2.5 s.
        distanceTracker.onDistanceExceededListener = {
            tickGenerator.start(2500L)
        }
        appScope.launch {
            rideDataSource.currentRide
                .map { shouldTrackingRun(it) }
                .collect {
                    if (it) {
                        distanceTracker.start()
                    } else {
                        // Runs for each ride emission that fails the check, including a null ride,
                        // so stop may be called many times in a row.
                        stop()
                    }
                }
        }
        appScope.launch {
            tickGenerator.tickFlow.collect {
                soundService.playSound(DriverSounds.pobReminder)
            }
        }
    }

    /**
     * True only for a non-null ride whose active leg is a PassengerPickup in AT_DESTINATION; any
     * other leg type or state gives false.
     */
    private fun shouldTrackingRun(ride: Ride?): Boolean {
        val activeLeg: Leg? = if (ride != null) ride.activeLeg else null
        return activeLeg is PassengerPickup && activeLeg.state == LegState.AT_DESTINATION
    }

    fun stop() {
        reminderTickingActive.value = false
        distanceTracker.stop()
        tickGenerator.stop()
    }

    private class TickGenerator(private val coroutineScope: CoroutineScope) {
        private var tickJob: Job? = null
        private val _tickFlow = MutableSharedFlow<Unit>()
        val tickFlow = _tickFlow.asSharedFlow()

        fun start(periodMillis: Long) {
            // Cancelling the earlier job first means a repeated start restarts the period rather
            // than running two loops side by side.
            tickJob?.cancel()
            tickJob = coroutineScope.launch {
                while (true) {
                    // The first tick comes at once, then one per period, e.g. at 0, 2500 and 5000
                    // ms for 2500; with no replay or buffer, emit waits until every current
                    // collector takes it.
                    _tickFlow.emit(Unit)
                    delay(periodMillis)
                }
            }
        }

        fun stop() = tickJob?.cancel()
    }
}
