/*
 * Decides what follows the edit and remove actions of the desired-destination sheet. Edit reads
 * the repository's current state once and opens either a no-uses dialog or a confirmation dialog.
 * Remove shows loading, asks the repository to delete the target inside viewModelScope, and closes
 * the sheet only on success.
 */
package com.nornera.app.norbetra.driver.fragment.workspace.desireddestination

import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.navigation.Navigator
import com.norbetra.android.core.wire.OldLoadingUiState
import com.norbetra.android.drv_open_api.models.DesiredDestination
import javax.inject.Inject
import kotlinx.coroutines.launch

class TargetEditViewModel @Inject constructor(
    private val repository: DesiredDestinationRepository,
    private val navigator: Navigator
) : LogViewModel() {

    val uiState = OldLoadingUiState(Unit)

    fun onEditClicked(destination: DesiredDestination) {
        val state = repository.state.value

        // Only a count of exactly zero leads to the no-available dialog, which gets the next reset
        // time.
        if (state.remainingUses == 0) {
            navigator.showDialog(
                TargetsNoAvailableFragment.newInstance(state.nextRemainingUsesReset),
                "targetViewModel"
            )
        } else {
            // Any other count, for example 2, opens the confirmation dialog with that count. The
            // minimum ETA comes from the repository state and the maximum from the destination.
            navigator.showDialog(
                TargetConfirmationFragment.newInstance(
                    state.remainingUses,
                    destination.locationSuggestion,
                    state.minEtaDurationFromActualDestination,
                    destination.maxEtaDurationFromActualDestination
                ),
                "targetViewModel"
            )
        }
    }

    fun onRemoveClicked() {
        uiState.startLoading()

        viewModelScope.launch {
            // On false the sheet stays open, and the state is set back to a Unit value after the
            // loading started above.
            if (repository.removeTarget()) {
                navigator.closeDialog(TargetEditFragment::class, "targetViewModel")
            } else {
                uiState.value(Unit)
            }
        }
    }
}
