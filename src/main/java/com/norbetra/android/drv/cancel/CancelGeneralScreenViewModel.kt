/*
 * Backs the general cancel screen by loading the leg's cancel info into a loading UI state. When
 * the driver picks a reason, a reason without proofs cancels the leg at once through the use case.
 * A reason with proofs opens the detail screen through the navigator instead.
 */
package com.norbetra.android.drv.cancel

import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.wire.LoadingUiState
import com.norbetra.android.drv_open_api.models.LegCancelInfo
import com.norbetra.android.drv_open_api.models.LegFailReasonInfo
import javax.inject.Inject

class CancelGeneralScreenViewModel @Inject constructor(
    private val cancelInfoDataHolder: CancelInfoDataHolder,
    private val cancelLegUseCase: CancelLegUseCase,
    private val navigator: CancelNavigator
) : LogViewModel() {

    /**
     * The loader goes through the data holder, which also caches the proof-requiring reasons that
     * the detail screen looks up later.
     */
    val uiState = LoadingUiState<LegCancelInfo>(viewModelScope) {
        cancelInfoDataHolder.getLegCancelInfo()
    }

    fun reasonClicked(failReasonInfo: LegFailReasonInfo) {
        if (failReasonInfo.proofs == null) {
            // Reasons without proofs are cancelled right away
            uiState.load(viewModelScope) { cancelLegUseCase.executeAndFinish(reason = failReasonInfo.reason, wholeRide = false) }
        } else {
            // Reasons can only be clicked from loaded info, so data is expected to be set here.
            // Its title is forwarded to the detail screen.
            navigator.detail(CancelDetailScreenViewModel.Params.CurrentRide(failReasonInfo.reason, uiState.data!!.title))
        }
    }
}
