/*
 * Reacts to each distinct driver state from the repository by bringing the MQTT connection,
 * inquiry-screen flags, foreground behaviour and location sending in line with its status.
 * Collection starts in the injected scope at construction and runs until that scope is cancelled.
 * previousState records the last handled state, so the MQTT connection is touched only when the
 * derived MqttStatus changes. collectLatest cancels a handler still running when a newer state
 * arrives.
 */
package com.nornera.app.norbetra.driver.statemachine

import com.nornera.app.norbetra.driver.injection.DriverScope
import com.nornera.app.norbetra.driver.location.SendLocationsUseCase
import com.nornera.app.norbetra.driver.model.DrvConfigClient
import com.nornera.app.norbetra.driver.mqtt.DriverMqttHandler
import com.norbetra.android.basedrv.utils.MoveAppToForegroundUseCase
import com.norbetra.android.drv.base.repository.ShowInquiryScreenDataHolder
import com.norbetra.android.drv_open_api.models.DriverState
import com.norbetra.android.drv_open_api.models.TaxiStatus

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

@DriverScope
class DriverStateSideEffects @Inject constructor(
    private val repository: DriverStateRepository,
    private val mqttHandler: DriverMqttHandler,
    private val showInquiryScreenDataHolder: ShowInquiryScreenDataHolder,
    private val configClient: DrvConfigClient,
    private val sendLocationsUseCase: SendLocationsUseCase,
    private val moveAppToForegroundUseCase: MoveAppToForegroundUseCase,
    scope: CoroutineScope
) {

    private var previousState: DriverState? = null

    init {
        // States equal to the one just emitted are dropped, so a repeated setState with identical
        // data triggers nothing.
        val stateFlow = repository.stateFlow.distinctUntilChanged()

        scope.launch {
            stateFlow.collectLatest { newState ->
                val newStatus = newState.status
                // For the first state previousState is null, so connect or disconnect always runs
                // once.
                if (previousState?.status?.mqttStatus != newStatus.mqttStatus) {
                    when (newStatus.mqttStatus) {
                        MqttStatus.ON -> mqttHandler.connect()
                        MqttStatus.OFF -> mqttHandler.disconnect()
                        else -> Unit // do nothing, leave connection as is
                    }
                }

                // The flags depend only on status: for example AVAILABLE sets all three true and
                // OFF sets all three false.
                showInquiryScreenDataHolder.update(
                    when (newStatus) {
                        TaxiStatus.OFF -> ShowInquiryScreenDataHolder.Data(false, false, false)
                        TaxiStatus.SERVING -> ShowInquiryScreenDataHolder.Data(true, false, false)
                        TaxiStatus.AVAILABLE -> ShowInquiryScreenDataHolder.Data(true, true, true)
                        TaxiStatus.STREETPICKUP -> ShowInquiryScreenDataHolder.Data(true, false, true)
                    }
                )

                // Bring the app to the foreground while serving a ride
                if (newStatus == TaxiStatus.SERVING) moveAppToForegroundUseCase()

                // Recorded here so the next emission's MQTT check compares against this state.
                previousState = newState

                // Start location updates
                when (newStatus) {
                    // OFF yields null, so the let block is skipped and no location sending is
                    // started.
                    TaxiStatus.OFF -> null
                    // SERVING uses the ride interval, AVAILABLE and STREETPICKUP use the on-duty
                    // interval, and both pass the state's currentRideId.
                    TaxiStatus.SERVING -> configClient.getRideLocationUpdateInterval()
                    TaxiStatus.AVAILABLE, TaxiStatus.STREETPICKUP -> configClient.getOnDutyLocationUpdateInterval()
                }?.let { updateInterval ->
                    sendLocationsUseCase.startSendingLocationsUpdates(
                        interval = updateInterval,
                        rideId = newState.currentRideId,
                    )
                }
            }
        }
    }
}
