/*
 * Routes the ride feature's output events to the driver activity event bus, the state machine and
 * shared holders. Menu and support clicks become activity events. Completion and cancellation both
 * clear the next-ride data and trigger a state machine reload. Before that reload, cancellation
 * stores who cancelled and, when present, whether the unsuccessful-delivery dialog should show.
 * Unexpected troubles restart the state machine, and RestartSM does nothing.
 */
package com.nornera.app.norbetra.driver.features.ride

import com.nornera.app.norbetra.driver.activity.DriverActivityEvent
import com.nornera.app.norbetra.driver.activity.DriverActivityEventBus
import com.nornera.app.norbetra.driver.endofride.delivery.UnsuccessfulDeliveryDialogStateHolder
import com.nornera.app.norbetra.driver.fragment.workspace.next_ride.NextRideStateDataHolder
import com.nornera.app.norbetra.driver.model.LastCancelInfoHolder
import com.nornera.app.norbetra.driver.statemachine.DriverStateMachine
import com.norbetra.android.newride.feature.RideFeature
import javax.inject.Inject

class ProcessRideEventsUseCase @Inject constructor(
    private val stateMachine: DriverStateMachine,
    private val activityEventBus: DriverActivityEventBus,
    private val unsuccessfulDeliveryDialogStateHolder: UnsuccessfulDeliveryDialogStateHolder,
    private val lastCancelInfoHolder: LastCancelInfoHolder,
    private val nextRide: NextRideStateDataHolder,
) {
    suspend operator fun invoke(event: RideFeature.OutputEvent) {
        when (event) {
            is RideFeature.OutputEvent.MenuClicked -> activityEventBus.send(DriverActivityEvent.OpenMenu)
            is RideFeature.OutputEvent.OpenSupportDialog -> activityEventBus.send(DriverActivityEvent.ShowSupportDialog)
            is RideFeature.OutputEvent.Completed -> {
                reload()
            }
            is RideFeature.OutputEvent.Cancelled -> {
                // When contactSupport is null, the holder keeps its previous flag.
                event.contactSupport?.let { unsuccessfulDeliveryDialogStateHolder.shouldShow = it }
                // Set before reload(), so the cancel info is already stored when the state machine
                // reloads.
                lastCancelInfoHolder.set(event.cancelBy)
                reload()
            }
            is RideFeature.OutputEvent.UnexpectedTroubles -> stateMachine.restart()
            RideFeature.OutputEvent.RestartSM -> Unit
        }
    }

    private fun reload() {
        nextRide.update(null, "reload from ride")
        stateMachine.onReload.trigger()
    }
}
