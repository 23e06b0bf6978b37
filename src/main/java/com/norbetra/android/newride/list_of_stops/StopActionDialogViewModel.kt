/*
 * Handles the actions offered for one stop. The three reorder choices all go through reorderLeg,
 * each with its own ReorderLegType, while cancel is handed to startCancelFeature. The UI watches
 * oldUiState for loading and the CLOSE result, and watches dismissDialogAction for the cancel
 * path.
 */
package com.norbetra.android.newride.list_of_stops

import androidx.lifecycle.viewModelScope
import com.norbetra.android.base.utils.SingleAction
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.wire.LoadingOrData
import com.norbetra.android.core.wire.OldUiState
import com.norbetra.android.drv_open_api.models.ReorderLegType
import com.norbetra.android.newride.cancel.StartCancelFeature
import com.norbetra.android.newride.main.RideDataSource
import javax.inject.Inject
import kotlinx.coroutines.launch

class StopActionDialogViewModel @Inject constructor(
    private val rideDataSource: RideDataSource,
    private val startCancelFeature: StartCancelFeature,
) : LogViewModel() {
    /**
     * Starts as Data(CONTENT), so the dialog shows its options until a reorder begins.
     */
    val oldUiState = OldUiState<LoadingOrData<UiModel>>(LoadingOrData.Data(UiModel.CONTENT))
    val dismissDialogAction = SingleAction<Unit>()

    fun goNow(legId: String) {
        reorderLeg(legId, ReorderLegType.NOW)
    }

    fun postponeByOne(legId: String) {
        reorderLeg(legId, ReorderLegType.NEXT)
    }

    fun postponeToEnd(legId: String) {
        reorderLeg(legId, ReorderLegType.END)
    }

    fun onCancelClicked(legId: String) {
        // The lambda passed here is the only place that sends the dismiss action.
        startCancelFeature(legId) {
            dismissDialogAction.send(
                t = Unit,
                scope = viewModelScope,
            )
        }
    }

    private fun reorderLeg(legId: String, type: ReorderLegType) {
        viewModelScope.launch {
            // Loading is set before the suspending call, and Data(CLOSE) only after it returns, so
            // CLOSE follows the finished reorder.
            oldUiState.value(LoadingOrData.Loading)

            rideDataSource.reorderLeg(legId, type)

            oldUiState.value(LoadingOrData.Data(UiModel.CLOSE))
        }
    }

    enum class UiModel {
        CONTENT,
        CLOSE,
    }
}
