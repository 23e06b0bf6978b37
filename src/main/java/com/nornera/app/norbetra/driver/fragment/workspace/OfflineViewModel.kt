/*
 * Tracks the off-duty screen's busy state and switches the driver on duty. Creating the view model
 * stops the inquiry once, and goOnDuty sets Loading, waits for the use case, then sets Data(Unit)
 * back.
 */
package com.nornera.app.norbetra.driver.fragment.workspace

import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.driver.inquiry.StopInquiryUseCase
import com.nornera.app.norbetra.driver.statemachine.GoOnDutyUseCase
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.wire.LoadingOrData
import com.norbetra.android.core.wire.OldUiState
import javax.inject.Inject
import kotlinx.coroutines.launch

class OfflineViewModel @Inject constructor(
    private val goOnDutyUseCase: GoOnDutyUseCase,
    stopInquiryUseCase: StopInquiryUseCase
) : LogViewModel() {

    /**
     * Starts as Data, so no progress shows until goOnDuty runs.
     */
    val oldUiState: OldUiState<LoadingOrData<Unit>> = OldUiState(LoadingOrData.Data(Unit))

    init {
        stopInquiryUseCase.invoke()
    }

    fun goOnDuty() {
        viewModelScope.launch {
            oldUiState.value(LoadingOrData.Loading)
            goOnDutyUseCase.execute(true)
            oldUiState.value(LoadingOrData.Data(Unit))
        }
    }
}
