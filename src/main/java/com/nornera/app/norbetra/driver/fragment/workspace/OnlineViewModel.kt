/*
 * Keeps the driver's online-workspace screen state in sync with two sources: the pending-offer
 * count from PendingOffersService and the desired-destination state from
 * DesiredDestinationRepository. On creation it seeds uiState from their current values, then
 * starts one collector per source that merges each new value into the UiModel. The same pass
 * starts loading destination data and checking collect-on-delivery availability. Status changes
 * run through runWithLoading. The filter action either shows a no-uses dialog or opens the address
 * picker and then a confirmation dialog.
 */
package com.nornera.app.norbetra.driver.fragment.workspace

import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.driver.features.cod_availibility.SetCollectOnDeliveryAvailabilityUseCase
import com.nornera.app.norbetra.driver.fragment.workspace.desireddestination.DesiredDestinationRepository
import com.nornera.app.norbetra.driver.fragment.workspace.desireddestination.TargetConfirmationFragment
import com.nornera.app.norbetra.driver.fragment.workspace.desireddestination.TargetsNoAvailableFragment
import com.nornera.app.norbetra.driver.inquiry.PendingOffersService
import com.nornera.app.norbetra.driver.statemachine.TaxiStatusClient
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.navigation.Navigator
import com.norbetra.android.core.wire.OldLoadingUiState
import com.norbetra.android.drv_open_api.models.DesiredDestination
import com.norbetra.android.drv_open_api.models.DesiredDestinationState
import javax.inject.Inject
import kotlinx.coroutines.launch

class OnlineViewModel @Inject constructor(
    val pendingOffersService: PendingOffersService,
    private val taxiStatusClient: TaxiStatusClient,
    private val desiredDestinationRepository: DesiredDestinationRepository,
    private val codAvailabilityUseCase: SetCollectOnDeliveryAvailabilityUseCase,
    private val navigator: Navigator,
    private val addressTargetPickerOpener: AddressTargetPickerOpener,
) : LogViewModel() {

    /**
     * Seeded from the services' current values, so the screen has data before either collector
     * emits.
     */
    val uiState = OldLoadingUiState(
        UiModel(
            pendingOffers = pendingOffersService.activeAuctionsCount,
            desiredDestination = desiredDestinationRepository.state.value.toUiModel()
        )
    )

    /**
     * Each job is launched on its own because collect suspends for as long as its flow runs, so
     * any later step in the same coroutine would wait behind it.
     */
    init {
        viewModelScope.launch {
            pendingOffersService.activeAuctionsCountFlow.collect { count ->
                uiState.merge { uiModel -> uiModel.copy(pendingOffers = count) }
            }
        }
        viewModelScope.launch {
            desiredDestinationRepository.state.collect { destinationState ->
                uiState.merge { uiModel ->
                    uiModel.copy(desiredDestination = destinationState.toUiModel())
                }
            }
        }

        viewModelScope.launch {
            desiredDestinationRepository.loadData()
        }
        viewModelScope.launch {
            codAvailabilityUseCase.checkAvailability()
        }
    }

    fun goOffDuty() {
        runWithLoading { taxiStatusClient.goOffDuty(withProgress = false) }
    }

    fun changeToStreetPickup() {
        runWithLoading { taxiStatusClient.goStreetPickup(false) }
    }

    /**
     * Puts uiState into loading, awaits the block, then re-reads the service's current offer count
     * into the model. If the block throws, that merge is skipped.
     */
    private fun runWithLoading(block: suspend () -> Unit) {
        viewModelScope.launch {
            uiState.startLoading()
            block()
            uiState.merge { it.copy(pendingOffers = pendingOffersService.activeAuctionsCount) }
        }
    }

    fun onFilterRidesClicked() {
        val destinationState = desiredDestinationRepository.state.value

        // Only a count of exactly 0 shows the dialog with the next reset time; any other value
        // opens the picker.
        if (destinationState.remainingUses == 0) {
            navigator.showDialog(
                TargetsNoAvailableFragment.newInstance(
                    resetAt = destinationState.nextRemainingUsesReset
                ),
                "online"
            )
        } else {

            viewModelScope.launch {
                // destinationState was read before the launch, so the confirmation dialog uses the
                // uses and ETA values from the moment of the click, not after the picker returns.
                val result =
                    addressTargetPickerOpener.show(AddressTargetPickerOpener.orderInDirectionParams(null))
                // A null picker result shows no dialog.
                if (result != null) {
                    Logger.logcat("result from addressPicker: $result", this@OnlineViewModel::class)
                    navigator.showDialog(
                        TargetConfirmationFragment.newInstance(
                            targetsAvailable = destinationState.remainingUses,
                            current = result,
                            minEta = destinationState.minEtaDurationFromActualDestination,
                            maxEta = null,
                        ), "online"
                    )
                }
            }
        }
    }


    /**
     * A set current destination wins over the use count. For example, current present with
     * remainingUses 0 gives Active, not Disabled.
     */
    fun DesiredDestinationState.toUiModel(): DesiredDestinationUiModel {
        current?.let { destination ->
            return DesiredDestinationUiModel.Active(destination)
        }
        if (remainingUses == 0) {
            return DesiredDestinationUiModel.Disabled
        }

        return DesiredDestinationUiModel.InActive
    }

    data class UiModel(
        val pendingOffers: Int,
        val desiredDestination: DesiredDestinationUiModel,
    )

    /**
     * Active carries the chosen destination. Disabled means no uses remain. InActive means uses
     * remain but none is set.
     */
    sealed class DesiredDestinationUiModel {
        data class Active(val destination: DesiredDestination) : DesiredDestinationUiModel()
        object Disabled : DesiredDestinationUiModel()
        object InActive : DesiredDestinationUiModel()
    }

}
