/*
 * Decides which main screen and inquiry overlay the driver activity shows, and starts the current
 * ride whenever the driver becomes serving. inquiryViewState reduces the current inquiry to its
 * id, and uiState combines that with driver state. uiState emits nothing while an inquiry is shown
 * or the driver is serving, so the existing screen stays in place. The init block collects driver
 * state for as long as viewModelScope lives. goOffDuty and onDeclineOffersConfirmed pass user
 * actions on to TaxiStatusClient, whose errors reach the UI through goOffDutyErrors.
 */
package com.nornera.app.norbetra.driver.activity

import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.driver.features.ride.StartRideFeature
import com.nornera.app.norbetra.driver.inquiry.InquiryService
import com.nornera.app.norbetra.driver.inquiry.PendingOffersService
import com.nornera.app.norbetra.driver.statemachine.DriverStateRepository
import com.nornera.app.norbetra.driver.statemachine.DriverStateSideEffects
import com.nornera.app.norbetra.driver.statemachine.GoOffDutyError
import com.nornera.app.norbetra.driver.statemachine.TaxiStatusClient
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.drv_open_api.models.DriverState
import com.norbetra.android.drv_open_api.models.TaxiStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Only three dependencies are kept as fields; the other three are used just to build the flows and
 * the init collector during construction.
 */
class DriverActivityViewModel @Inject constructor(
    private val taxiStatusClient: TaxiStatusClient,
    private val offersService: PendingOffersService,
    private val startRideFeature: StartRideFeature,
    inquiryService: InquiryService,
    driverStateRepository: DriverStateRepository,
    sideEffects: DriverStateSideEffects,
) : LogViewModel() {

    sealed class InquiryViewState {
        /**
         * No inquiry present
         */
        object Hidden : InquiryViewState()

        /**
         * Inquiry is present
         */
        class Shown(val inquiryId: String) : InquiryViewState()
    }

    /**
     * The map produces a cold flow, so each collector, including the combine in uiState, starts
     * its own collection of currentInquiry.
     */
    val inquiryViewState: Flow<InquiryViewState> = inquiryService.currentInquiry
        .map {
            // A null inquiry hides the overlay; otherwise only its id is kept.
            if (it == null) InquiryViewState.Hidden
            else InquiryViewState.Shown(it.id)
        }

    sealed class UiState {
        object UnlaunchedScreen : UiState()
        object WorkspaceScreen : UiState()
    }

    val uiState: Flow<UiState> = combine(
        driverStateRepository.stateFlow,
        inquiryViewState
    ) { state: DriverState, inquiry: InquiryViewState ->
        when {
            // when inquiry is present do not change screen
            inquiry is InquiryViewState.Shown -> null
            // A null result means "keep the current screen". For example, a SERVING state with
            // countryNotLaunched true emits nothing, because this case is checked before the
            // launch check.
            state.status == TaxiStatus.SERVING -> null
            state.countryNotLaunched -> UiState.UnlaunchedScreen
            else -> UiState.WorkspaceScreen
        }
    }
        .filterNotNull()
        .distinctUntilChanged()
        .onEach { Logger.logcat("change main screen to $it", this@DriverActivityViewModel::class) }

    /**
     * The client's error flow is exposed unchanged.
     */
    val goOffDutyErrors: Flow<GoOffDutyError> = taxiStatusClient.goOffDutyErrors

    init {
        // start the current ride whenever the driver is serving
        // Only a change of status or ride counts, so further updates of the same ride start nothing.
        val flow = driverStateRepository.stateFlow
            .distinctUntilChangedBy { it.status to it.currentRideId }
            .filter { it.status == TaxiStatus.SERVING }

        viewModelScope.launch {
            // collectLatest cancels a still-running startRideFeature call when another ride's
            // serving state arrives, so only the latest ride start completes.
            flow.collectLatest {
                Logger.datadog(this@DriverActivityViewModel::class, "startRideFeature")
                // A serving state must carry a ride id; if it is null, the !! throws.
                startRideFeature(it.currentRideId!!)
            }
        }
    }


    fun goOffDuty() {
        viewModelScope.launch {
            taxiStatusClient.goOffDuty("gps disabled", true)
        }
    }

    fun onDeclineOffersConfirmed(type: GoOffDutyError.PendingOffers.Type) {
        // Offers are cleared synchronously before the coroutine starts, so the retried call always
        // runs after the clear.
        offersService.clear()
        viewModelScope.launch {
            when (type) {
                GoOffDutyError.PendingOffers.Type.OFF_DUTY -> taxiStatusClient.goOffDuty(withProgress = true, forced = true)
                GoOffDutyError.PendingOffers.Type.STREET_PICKUP -> taxiStatusClient.goStreetPickup(true)
            }
        }
    }
}
