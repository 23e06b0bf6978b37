/*
 * Keeps one process-wide ride component and the navigator container that shows the ride screen,
 * and gives callers a flow of output events. start stores the navigator and uuid, builds the
 * Dagger component only when none exists, adds the container if it is missing and starts the
 * new-ride use case. finish removes the container and then stops the use case, closes the output
 * flow with the terminal event and drops all stored state. clear drops the component only when
 * given the uuid of the latest start.
 */
package com.norbetra.android.newride.feature

import android.util.Log
import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.base.utils.Events
import com.norbetra.android.basedrv.utils.MoveAppToForegroundUseCase
import com.norbetra.android.core.fragments.getTag
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.drv.features.tom.TomConfigProvider
import com.norbetra.android.drv.ride_base.BaseRideComponent
import com.norbetra.android.drv_open_api.models.CancelType
import com.norbetra.android.drv_open_api.models.DriverCompany
import com.norbetra.android.drv_open_api.models.NextRideOverview
import com.norbetra.android.drv_open_api.models.Ride
import com.norbetra.android.infra.base.notifications.NotificationUseCase
import com.norbetra.android.newride.di.DaggerRideComponent
import com.norbetra.android.newride.di.RideComponent
import com.norbetra.android.newride.main.RideContainer
import com.norbetra.android.newride.taxi.NewRideNotificator
import java.util.UUID
import kotlinx.coroutines.flow.Flow

object RideFeature {

    private var _component: RideComponent? = null
    /**
     * Force-unwraps, so reading this before start or after finish or clear throws a
     * NullPointerException.
     */
    internal val component: RideComponent
        get() = _component!!

    private var mainNavigator: MainNavigator? = null
    private var uuid: UUID? = null

    /**
     * The same tag is used by start, finish and log to find the RideContainer in the navigator.
     */
    private val tag = RideContainer::class.getTag()

    const val DATADOG_STOP_ATTRIBUTE = "labelId"
    const val DATADOG_RIDE_ATTRIBUTE = "rideId"

    fun finish(terminalEvent: OutputEvent.TerminalEvent) {
        log("finish ($terminalEvent)")

        // With no stored navigator nothing runs, so the flow is not closed. Otherwise the state is
        // reset only inside the block passed to remove.
        mainNavigator?.remove(tag) {
            _component?.run {
                newRideUseCase().stop()
                // Closing with the terminal event ends the flow that start returned to its caller.
                outputFlow().close(terminalEvent)
            }

            mainNavigator = null
            log("deleting component because of $terminalEvent")
            uuid = null
            _component = null
        }
    }

    // Only clears the feature when the uuid belongs to the current start.
    fun clear(uuid: UUID) {
        // A stale uuid, such as one from a start that a newer start has replaced, leaves
        // everything untouched. A matching uuid still keeps mainNavigator and does not close the
        // output flow.
        if (uuid == this.uuid) {
            log("clear ($uuid)")

            _component?.run {
                newRideUseCase().stop()
            }

            this.uuid = null
            this._component = null
        } else {
            log("don't clear it (uuid: $uuid)", Log.WARN)
        }
    }

    fun start(
        mainNavigator: MainNavigator,
        baseRideComponent: BaseRideComponent,
        newRideNotificator: NewRideNotificator,
        notificationUseCase: NotificationUseCase,
        moveAppToForeground: MoveAppToForegroundUseCase,
        inputEvents: Events<InputEvent>,
        inputParams: InputParams,
        uuid: UUID,
    ): Flow<OutputEvent> {
        log("start ($uuid)")
        this.mainNavigator = mainNavigator
        this.uuid = uuid

        // This is checked before creation. A later start while a component exists reuses it with
        // its first inputEvents and params, but it still replaces the stored navigator and uuid.
        val isNewComponent = _component == null
        if (isNewComponent) {
            _component = DaggerRideComponent.factory().component(
                inputEvents,
                baseRideComponent,
                newRideNotificator,
                inputParams,
                mainNavigator,
                notificationUseCase,
                moveAppToForeground,
            )
        }

        // Only the start that adds the container or creates the component starts the use case,
        // so repeated starts while it is shown do not start it again.
        if (mainNavigator.notContains(tag)) {
            mainNavigator.initContainer(RideContainer(), tag)
            component.newRideUseCase().start()
        } else if (isNewComponent) {
            // Case: the component is new but the container is already shown, for example after
            // clear, so only the use case starts.
            component.newRideUseCase().start()
        }

        // Repeated starts that reuse the component return the same events flow.
        return component.outputFlow().events
    }

    private fun log(reason: String, priority: Int = Log.INFO) {
        // shown prints null when no navigator is stored.
        Logger.datadog(this::class, "$reason - shown: ${mainNavigator?.notContains(tag)?.not()}, component: $_component, uuid: $uuid", priority)
    }

    data class NotStartedLegSettings(
        val losEnabled: Boolean,
        val pathsEnabled: Boolean,
    )

    data class InputParams(
        val rideId: String?,
        val distanceInMetersForArriving: Int,
        val helplinePhoneNumber: String?,
        val notStartedLegSettings: NotStartedLegSettings,
        val pickupListLatestFirst: Boolean,
        val nextRideOverview: NextRideOverview?,
        val handoverConfig: HandoverConfig,
        val endOfRideConfig: EndOfRideConfig,
    )

    data class EndOfRideConfig(
        val company: DriverCompany?,
    )

    data class HandoverConfig(
        val privacyPolicyUrl: String,
        val tomConfigProvider: TomConfigProvider,
    )

    sealed class InputEvent {
        data class PassengerPositionUpdate(val latLng: LatLng) : InputEvent()
        data class ReloadCurrentRide(val ride: Ride?) : InputEvent()
    }

    sealed interface OutputEvent {
        object MenuClicked : OutputEvent
        object OpenSupportDialog : OutputEvent

        /**
         * Only these subtypes can be passed to finish. MenuClicked and OpenSupportDialog leave the
         * feature running.
         */
        sealed interface TerminalEvent : OutputEvent

        object Completed : TerminalEvent {
            /**
             * This gives a readable name in the finish logs. RestartSM and UnexpectedTroubles keep
             * the default toString.
             */
            override fun toString(): String = "Completed"
        }
        object RestartSM : TerminalEvent
        object UnexpectedTroubles : TerminalEvent
        data class Cancelled(val contactSupport: Boolean?, val cancelBy: CancelType) : TerminalEvent
    }
}
