/*
 * Backs a confirmation dialog for a desired destination, made of a location and a time range, held
 * in a loading UI state seeded from the assisted UiModel. The range is fed from the shared
 * holder's flow, which is collected for the view model's whole life, so choices made in the range
 * dialog come back here. Address edits go through the picker opener, and confirming sends both
 * values to the repository.
 */
package com.nornera.app.norbetra.driver.fragment.workspace.desireddestination

import androidx.lifecycle.viewModelScope

import com.nornera.app.norbetra.driver.fragment.workspace.AddressTargetPickerOpener
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.navigation.Navigator
import com.norbetra.android.core.wire.OldLoadingUiState
import com.norbetra.android.drv_open_api.models.DesiredDestination
import com.norbetra.android.drv_open_api.models.LocationSuggestionWithCoordinates

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.time.Duration

import kotlinx.coroutines.launch

class TargetConfirmationViewModel @AssistedInject constructor(
    private val opener: AddressTargetPickerOpener,
    private val respository: DesiredDestinationRepository,
    private val navigator: Navigator,
    private val holder: TargetRangeFragment.Holder,
    @Assisted private val initialUiModel: UiModel,
    @Assisted private val minEta: Duration,
) : LogViewModel() {
    val uiState = OldLoadingUiState(initialUiModel)

    init {
        // Keep the selected range in sync with the range picker
        viewModelScope.launch {
            holder.range.collect { range ->
                uiState.merge { it.copy(range = range) }
            }
        }
    }

    fun onAddressEditClicked() {
        viewModelScope.launch {
            val param = AddressTargetPickerOpener.orderInDirectionParams(
                uiState.value.location.address.formattedAddress
            )
            // A null result from the picker leaves the current location as it was.
            opener.show(param)?.let { address ->
                uiState.merge { it.copy(location = address) }
            }
        }
    }

    fun onRangeEditClicked() {
        // The same holder instance is passed in, so a range picked in that dialog reaches the
        // collector started in init.
        val args = TargetRangeFragment.newInstance(minEta, uiState.value.range, holder)
        navigator.showDialog(args, "bla")
    }

    fun onConfirmClicked() {
        uiState.startLoading()
        viewModelScope.launch {
            // The state is read inside the coroutine, so the target uses the location and range
            // current when it runs.
            val target = with(uiState.value) { DesiredDestination(location, range) }
            // Both dialogs close only when confirmTarget returns true; otherwise they stay open
            // and loading ends.
            if (respository.confirmTarget(target)) {
                navigator.closeDialog(TargetEditFragment::class, "targetVm")
                navigator.closeDialog(TargetConfirmationFragment::class, "targetVm")
            } else {
                uiState.merge { it }
            }
        }
    }

    /**
     * Only the UiModel and minEta vary per instance; the other constructor values are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(uiModel: UiModel, minEta: Duration): TargetConfirmationViewModel
    }

    data class UiModel(
        val location: LocationSuggestionWithCoordinates,
        val range: Duration,
    )
}
