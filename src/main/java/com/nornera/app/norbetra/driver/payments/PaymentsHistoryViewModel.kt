/*
 * Loads the driver's last payouts once, when the ViewModel is created, and exposes the result as a
 * read-only state flow that starts at Loading.
 */
package com.nornera.app.norbetra.driver.payments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.drv_open_api.apis.BillingControllerApi
import com.norbetra.android.drv_open_api.models.DriverPayoutBasicInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PaymentsHistoryViewModel @Inject constructor(
    private val api: BillingControllerApi,
    apiProcessor: ApiProcessor
) : ViewModel() {

    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    init {
        apiProcessor.launch(viewModelScope) {
            val response = api.getLastPayouts()
            // This is the only write to _uiState, so if getLastPayouts throws, the state stays
            // Loading; a success replaces it with the returned list.
            _uiState.value = UiState.PayoutsInfo(response.payouts)
        }
    }

    sealed class UiState {
        object Loading : UiState()
        data class PayoutsInfo(val payouts: List<DriverPayoutBasicInfo>) : UiState()
    }
}
