/*
 * Runs the ride screen for as long as its component lives. On construction it tags logs with the
 * ride id, asks RideDataSource to load the ride and collects currentRide. Each new ride value
 * drives path loading, text-to-speech and possibly the list of stops, or, when no leg is active,
 * hands over to the end-of-ride feature. A second collector forwards ReloadCurrentRide input
 * events to RideDataSource.updateRide. start and stop switch the notification updater and message
 * listeners on and off, and stop also cancels componentScope, which ends both collectors.
 */
package com.norbetra.android.newride.main

import android.os.Handler
import android.os.Looper
import com.norbetra.android.base.utils.Events
import com.norbetra.android.basedrv.utils.RideShownChecker
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.drv_open_api.models.Leg
import com.norbetra.android.drv_open_api.models.LegState
import com.norbetra.android.drv_open_api.models.PassengerPickup
import com.norbetra.android.newride.api.activeLeg
import com.norbetra.android.newride.di.NewRideScope
import com.norbetra.android.newride.feature.RideFeature
import com.norbetra.android.newride.map.PathDataSource
import com.norbetra.android.newride.messages.RegisterMessagesListenersUseCase
import com.norbetra.android.newride.taxi.NotificatorUpdater
import com.norbetra.android.newride.utils.TextToSpeechUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@NewRideScope
class NewRideUseCase @Inject constructor(
    val rideDataSource: RideDataSource,
    private val inputEvents: Events<RideFeature.InputEvent>,
    private val componentScope: CoroutineScope,
    private val notificatorUpdater: NotificatorUpdater,
    val listOfStopsOpenerUseCase: ListOfStopsOpenerUseCase,
    val textToSpeechUseCase: TextToSpeechUseCase,
    private val inputParams: RideFeature.InputParams,
    private val messagesListenersUseCase: RegisterMessagesListenersUseCase,
    val pathDataSource: PathDataSource,
    val startEndOfRideFeature: StartEndOfRideFeature,
) {

    // Handler bound to the main looper
    val handler = Handler(Looper.getMainLooper())

    // While set, a ride change doesn't open the list of stops
    var pauseListOfStopsUseCase: Boolean = false

    init {
        inputParams.rideId?.let { Logger.addAttribute(RideFeature.DATADOG_RIDE_ATTRIBUTE, it) }

        // The request runs in its own coroutine, so its result usually lands after the collector
        // below starts, and the StateFlow hands that collector the latest value either way.
        rideDataSource.loadRide()

        componentScope.launch {
            // filterNotNull skips the initial null, and collectLatest cancels the body for an
            // older ride as soon as a newer ride value arrives.
            rideDataSource.currentRide
                .filterNotNull()
                .collectLatest { ride ->
                    Logger.addAttribute(RideFeature.DATADOG_RIDE_ATTRIBUTE, ride.id)

                    val activeLeg = ride.activeLeg
                    if (activeLeg != null) {
                        activeLeg.label?.let { Logger.addAttribute(RideFeature.DATADOG_STOP_ATTRIBUTE, it) }
                        // This launch resolves to the outer componentScope.launch receiver,
                        // because the collectLatest action has no scope receiver. So loadPaths is
                        // not cancelled when a newer ride arrives, only when that outer coroutine
                        // or componentScope is cancelled.
                        launch {
                            pathDataSource.loadPaths(activeLeg)
                        }
                        textToSpeechUseCase.setActiveLeg(activeLeg)

                        // Example: with a NOT_STARTED leg that is not a PassengerPickup,
                        // losEnabled true and the pause flag false, the list of stops is shown. A
                        // leg that is already started, or any pickup leg, opens nothing.
                        if (!pauseListOfStopsUseCase && shouldOpenLoS(ride.activeLeg)) {
                            // Posting to the main-looper handler runs show on the main thread
                            // after the current message, whatever dispatcher componentScope uses.
                            handler.post {
                                listOfStopsOpenerUseCase.show("ride changed - start stop")
                            }
                        }

                    } else {
                        // With no active leg, text-to-speech still gets the last leg, and an empty
                        // legs list leaves it unchanged.
                        val lastLeg = ride.legs.lastOrNull()
                        if (lastLeg != null) {
                            textToSpeechUseCase.setActiveLeg(lastLeg)
                        }

                        Logger.removeAttribute(RideFeature.DATADOG_STOP_ATTRIBUTE)

                        // This runs for every emitted ride without an active leg, so repeated
                        // emissions call it again with the same id.
                        startEndOfRideFeature.invoke(ride.id)
                    }
                }
        }

        componentScope.launch {
            inputEvents._privateEvents
                .filterIsInstance<RideFeature.InputEvent.ReloadCurrentRide>()
                .collectLatest { event ->
                    rideDataSource.updateRide(event.ride)
                }
        }
    }

    fun start() {
        RideShownChecker.rideShown()
        notificatorUpdater.start()
        messagesListenersUseCase.start()
    }

    fun stop() {
        notificatorUpdater.stop()
        messagesListenersUseCase.stop()
        // CoroutineScope.cancel throws IllegalStateException when the scope has no Job, and any
        // throwable here is dropped so that stop always returns.
        try {
            componentScope.cancel()
        } catch (e: Throwable) {
        }
    }


    /**
     * All three conditions must hold. A null leg fails the first check, because null is never
     * equal to NOT_STARTED.
     */
    private fun shouldOpenLoS(activeLeg: Leg?): Boolean {
        return (
            // Is waiting for the leg?
            activeLeg?.state == LegState.NOT_STARTED &&
                // Not for PassengerPickup legs
                activeLeg !is PassengerPickup &&
                // Is LoS enabled for not started legs?
                inputParams.notStartedLegSettings.losEnabled
            )
    }
}
