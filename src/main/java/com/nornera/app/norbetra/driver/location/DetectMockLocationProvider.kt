/*
 * Watches the mock-location signal from SendLocationsUseCase together with the driver's taxi
 * status, and reacts according to the feature-flag settings. Both public methods combine the same
 * two flows. The off-duty path collects the result itself and asks TaxiStatusClient to go off
 * duty. The warning path returns a Boolean flow for the caller to collect.
 */
package com.nornera.app.norbetra.driver.location

import com.nornera.app.norbetra.driver.statemachine.DriverStateRepository
import com.nornera.app.norbetra.driver.statemachine.TaxiStatusClient
import com.nornera.app.norbetra.driver.util.FeatureFlagHelper
import com.norbetra.android.drv_open_api.models.TaxiStatus
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

@Reusable
class DetectMockLocationProvider @Inject constructor(
    private val driverStateRepository: DriverStateRepository,
    private val featureFlagHelper: FeatureFlagHelper,
    private val sendLocationsUseCase: SendLocationsUseCase,
    private val taxiStatusClient: TaxiStatusClient,
) {
    /**
     * A getter, so the flag is read again each time a combine lambda runs and flag changes apply
     * without re-subscribing.
     */
    private val detectionEnabled: Boolean
        get() = featureFlagHelper.isMockLocationDetectionEnabled

    private val mockDetectionLevel: String
        get() = featureFlagHelper.mockLocationDetectionLevel

    /**
     * Suspends while collecting, so cancelling the calling scope is what stops detection.
     */
    suspend fun goOffDutyAccordingToState() {
        // combine emits only after both flows have produced a value, then again on each new value
        // from either. For example, a mock location while AVAILABLE, with detection enabled and
        // the level set to off-duty, yields true.
        sendLocationsUseCase.isMockLocation.combine(
            driverStateRepository.stateFlow.map { it.status }
        ) { isMockLocation, status ->
            return@combine detectionEnabled && status == TaxiStatus.AVAILABLE && isMockLocation && mockDetectionLevel == FeatureFlagHelper.DRV_MOCK_LOCATION_DETECTION_LEVEL_OFF_DUTY
        }.filter {
            // Drops false results, so each true emission, including a repeated one, calls
            // goOffDuty.
            it
        }.collect {
            taxiStatusClient.goOffDuty(
                reason = "MOCK_LOCATION",
                withProgress = false
            )
        }
    }

    /**
     * The false results are kept, so a collector can hide the warning again once any condition
     * stops holding.
     */
    fun isWarningDialogShown(): Flow<Boolean> {
        return sendLocationsUseCase.isMockLocation.combine(
            driverStateRepository.stateFlow.map { it.status }
        ) { isMockLocation, status ->
            return@combine status == TaxiStatus.AVAILABLE &&
                    detectionEnabled &&
                    isMockLocation &&
                    mockDetectionLevel == FeatureFlagHelper.DRV_MOCK_LOCATION_DETECTION_LEVEL_WARNING
        }
    }
}
