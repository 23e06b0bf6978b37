/*
 * Backs the workspace screen by deriving flows from the driver state and the repositories. uiState
 * maps each driver state to a screen mode. scheduledAuctions exposes the auction list after
 * starting icon downloads. destinationForExternalNavigation merges the street-pickup destination
 * with the desired destination. In init, a street pickup without a destination opens the address
 * picker. Dialogs live in one MutableStateFlow, and each dialog contract gets a close callback
 * that hides only its own dialog type.
 */
package com.nornera.app.norbetra.driver.fragment.workspace

import com.norbetra.android.core.utils.PositionForNavigation
import com.norbetra.android.drv_open_api.models.AddressWithCoordinates
import com.norbetra.android.drv_open_api.models.DriverState
import com.norbetra.android.drv_open_api.models.Position
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.driver.event.OpenCloseMenuEvent
import com.nornera.app.norbetra.driver.fragment.workspace.desireddestination.DesiredDestinationRepository
import com.nornera.app.norbetra.driver.fragment.workspace.fleetcar.FleetCarDialogContractImpl
import com.nornera.app.norbetra.driver.fragment.workspace.fleetcar.FleetCarScreenContract
import com.nornera.app.norbetra.driver.fragment.workspace.phoneverification.PhoneVerificationDialogContractImpl
import com.nornera.app.norbetra.driver.fragment.workspace.phoneverification.PhoneVerificationScreenContract
import com.nornera.app.norbetra.driver.model.toPosition
import com.nornera.app.norbetra.driver.statemachine.DriverStateRepository
import com.nornera.app.norbetra.driver.statemachine.GoOnDutyUseCase
import com.norbetra.android.drv.base.repository.DriverProfileRepository
import com.norbetra.android.drv.base.utils.ScheduledAuctionsIconProvider
import com.norbetra.android.drv.scheduled_auctions.ScheduledAuctionsFeature
import com.norbetra.android.drv.scheduled_auctions.ScheduledAuctionsRepository
import com.norbetra.android.drv_open_api.models.ScheduledAuction
import com.norbetra.android.drv_open_api.models.TaxiStatus
import com.norbetra.android.utils.WhileSubscribedOrRetained
import com.squareup.otto.Bus
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Null when either searchableDestination or its placeName is missing.
 */
internal fun DriverState.getDestination(): String? {
    return searchableDestination?.placeName
}

/**
 * A missing placeName becomes an empty label instead of null.
 */
private fun Position.toNavigation(): PositionForNavigation {
    return PositionForNavigation(lat, lon, placeName.orEmpty())
}

private fun AddressWithCoordinates.toNavigation() =
    PositionForNavigation(geometry.location.lat.toDouble(), geometry.location.lng.toDouble(), formattedAddress)

class WorkspaceViewModel @Inject constructor(
    private val bus: Bus,
    private val streetPickupClient: StreetPickupClient,
    private val addressTargetPickerOpener: AddressTargetPickerOpener,
    private val goOnDutyUseCase: GoOnDutyUseCase,
    private val phoneVerificationFactory: PhoneVerificationDialogContractImpl.Factory,
    private val fleetCarContractFactory: FleetCarDialogContractImpl.Factory,
    private val driverProfileRepository: DriverProfileRepository,
    driverStateRepository: DriverStateRepository,
    desiredDestinationRepository: DesiredDestinationRepository,
    scheduledAuctionsRepository: ScheduledAuctionsRepository,
    scheduledAuctionsIconProvider: ScheduledAuctionsIconProvider,
    private val startScheduledAuctionsFeatureUseCase: StartScheduledAuctionsFeatureUseCase,
) : ViewModel() {

    sealed interface UiState {
        object OffDuty : UiState
        object OnDuty : UiState
        data class StreetPickup(val placeName: String) : UiState
        object MissingBillingInfo : UiState
    }

    // SERVING, and a street pickup without a destination, map to null and are dropped, so the
    // screen keeps its last mode. distinctUntilChanged collapses repeats; for example, two
    // consecutive AVAILABLE states emit OnDuty once. Each collector runs its own mapping.
    val uiState = driverStateRepository.stateFlow
        .map {
            val company = driverProfileRepository.profile.company
            val destination = it.getDestination()
            when (it.status) {
                // The company profile is read at each state emission, so an OFF state with a null
                // billing address shows MissingBillingInfo instead of OffDuty.
                TaxiStatus.OFF -> if (company.billingAddress == null) UiState.MissingBillingInfo else UiState.OffDuty
                TaxiStatus.AVAILABLE -> UiState.OnDuty
                TaxiStatus.STREETPICKUP -> destination?.let { d -> UiState.StreetPickup(d) }
                TaxiStatus.SERVING -> null
            }
        }
        .filterNotNull()
        .distinctUntilChanged()

    // Icon downloads start for each emitted list before it reaches the StateFlow, which starts as
    // an empty list.
    val scheduledAuctions: StateFlow<List<ScheduledAuction>> =
        scheduledAuctionsRepository.scheduledAuctions
            .onEach { scheduledAuctionsIconProvider.download(it) }
            .stateIn(viewModelScope, WhileSubscribedOrRetained, emptyList())

    init {
        // A street pickup without a destination asks the driver to pick one; on failure the driver goes back on duty
        viewModelScope.launch {
            driverStateRepository.stateFlow
                .filter {
                    // This matches the street-pickup case that uiState drops, so that state leads
                    // to the destination picker instead of a screen mode.
                    it.status == TaxiStatus.STREETPICKUP && it.getDestination() == null
                }
                .collect {
                    val coordinates =
                        addressTargetPickerOpener.show(
                            AddressTargetPickerOpener.createDestinationParams(null)
                        )
                    // A null picker result makes coordinates!! throw inside the try, so it is
                    // handled like a failing addDestination call by executing the go-on-duty use
                    // case.
                    try {
                        streetPickupClient.addDestination(coordinates!!.toPosition(), false)
                    } catch (e: Throwable) {
                        goOnDutyUseCase.execute(false)
                    }
                }
        }
    }

    // A street pickup uses the driver state's destination, and every other status uses the desired
    // destination's current suggestion address. Any missing link gives null. The value is
    // recomputed whenever either flow emits.
    val destinationForExternalNavigation: Flow<PositionForNavigation?> =
        driverStateRepository.stateFlow.combine(desiredDestinationRepository.state) { s, d ->
            when (s.status) {
                TaxiStatus.STREETPICKUP -> s.searchableDestination?.toNavigation()
                else ->
                    d.current?.locationSuggestion?.address?.toNavigation()
            }
        }

    sealed interface ShowDialog {
        class ShowPhoneVerificationDialog(val contract: PhoneVerificationScreenContract) :
            ShowDialog

        class ShowFleetCarDialog(val contract: FleetCarScreenContract) : ShowDialog
    }

    // Only one dialog is held at a time, so showing another replaces the current one.
    val dialogs = MutableStateFlow<ShowDialog?>(null)
    val goOnDutyErrors = goOnDutyUseCase.errors

    fun onMenuClicked() {
        bus.post(OpenCloseMenuEvent(true))
    }

    fun showPhoneVerificationDialog() {
        dialogs.value =
            ShowDialog.ShowPhoneVerificationDialog(
                phoneVerificationFactory.create(viewModelScope) {
                    hideDialog(ShowDialog.ShowPhoneVerificationDialog::class)
                }
            )
    }

    fun showFleetCarDialog() {
        dialogs.value =
            ShowDialog.ShowFleetCarDialog(
                fleetCarContractFactory.create(viewModelScope) {
                    hideDialog(ShowDialog.ShowFleetCarDialog::class)
                }
            )
    }

    // The type check stops a stale close callback from clearing a newer dialog; for example, if
    // the fleet-car dialog replaced phone verification, the phone dialog's callback leaves the
    // fleet-car dialog in place.
    private fun hideDialog(clazz: KClass<out ShowDialog>) {
        if (clazz.isInstance(dialogs.value)) {
            dialogs.value = null
        }
    }

    fun showScheduledAuctions(auction: ScheduledAuction) {
        viewModelScope.launch {
            // Launched in viewModelScope, so starting the feature is cancelled if the view model
            // is cleared first.
            startScheduledAuctionsFeatureUseCase.invoke(
                ScheduledAuctionsFeature.InputParams(auction)
            )
        }
    }
}
