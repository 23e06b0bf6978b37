/*
 * Holds the driver's current state and publishes it as a flow. load and changeState get a
 * DriverState from the driver-state API, while setServing and setStreetPickupDestination patch the
 * held state locally. All four pass through setState, which forces SERVING when a ride is present,
 * pushes the next-ride overview to NextRideStateDataHolder and then emits. The state getter throws
 * until a first state is set, so load or a successful changeState must run before setServing or
 * setStreetPickupDestination.
 */
package com.nornera.app.norbetra.driver.statemachine

import android.content.Context
import android.location.Location

import com.nornera.app.norbetra.driver.fragment.workspace.next_ride.NextRideState
import com.nornera.app.norbetra.driver.fragment.workspace.next_ride.NextRideStateDataHolder
import com.nornera.app.norbetra.driver.injection.DriverScope
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.utils.getDeviceId
import com.norbetra.android.drv_open_api.apis.DriverStateControllerApi
import com.norbetra.android.drv_open_api.models.ChangeDriverStatusRequest
import com.norbetra.android.drv_open_api.models.DriverState
import com.norbetra.android.drv_open_api.models.Position
import com.norbetra.android.drv_open_api.models.TaxiStatus

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull

@DriverScope
class DriverStateRepository @Inject constructor(
    private val api: DriverStateControllerApi,
    private val nextRideStateDataHolder: NextRideStateDataHolder,
    private val apiProcessor: ApiProcessor,
    private val context: Context
) {

    /**
     * Starts as null, so stateFlow emits nothing until the first setState.
     */
    private val _stateFlow = MutableStateFlow<DriverState?>(null)

    val stateFlow: Flow<DriverState> = _stateFlow
        .asStateFlow()
        .filterNotNull()

    /**
     * The non-null assertion throws NullPointerException if this is read before any state has been
     * set.
     */
    val state: DriverState
        get() = _stateFlow.value!!

    suspend fun load(location: Location) {
        val response = api.getDriverStatus(
            lat = location.latitude,
            lon = location.longitude
        )
        setState(response)
    }

    suspend fun changeState(
        status: TaxiStatus,
        position: Position,
        showProgress: Boolean,
        reason: String?,
        beforeChangeListener: (() -> Unit)? = null
    ): DriverState? {
        // When apiProcessor.get yields null, the held state is left unchanged and null is returned
        // to the caller.
        val changedState = apiProcessor.get(
            showProgressDialog = showProgress
        ) {
            api.changeDriverStatus(
                ChangeDriverStatusRequest(
                    position,
                    status,
                    getDeviceId(context),
                    reason
                )
            )
        }

        if (changedState != null) {
            // The listener runs only when a new state arrives, and before subscribers see that
            // state.
            beforeChangeListener?.invoke()
            setState(changedState)
        }

        return changedState
    }

    fun setServing(rideId: String) {
        // setState would force SERVING here anyway, because currentRideId is non-null.
        setState(state.copy(status = TaxiStatus.SERVING, currentRideId = rideId))
    }

    private fun setState(newState: DriverState) {
        // Always ensure status is SERVING when there is a current ride
        val correctedState = newState.copy(
            status = if (newState.currentRideId != null || newState.status == TaxiStatus.SERVING)
                TaxiStatus.SERVING
            else newState.status
        )

        // The holder is updated before the flow emits, so stateFlow collectors find the next-ride
        // data already current.
        nextRideStateDataHolder.update(
            NextRideState.Data(correctedState.nextRideOverview)
        )

        _stateFlow.value = correctedState
    }

    fun setStreetPickupDestination(destination: Position) {
        // Keeps every other field; like state, it throws if no state has been set yet.
        setState(state.copy(searchableDestination = destination))
    }
}
