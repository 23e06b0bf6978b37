/*
 * Loads the driver's current payout once, at construction, and exposes it as a read-only state
 * flow that starts as Loading. The request runs through apiProcessor in viewModelScope, so it is
 * bound to the view model's lifetime.
 */
package com.nornera.app.norbetra.driver.payments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.drv_open_api.apis.BillingControllerApi
import com.norbetra.android.drv_open_api.models.DriverPayoutBasicInfo
import com.norbetra.android.drv_open_api.models.RegionWithFeeLevels

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PaymentsViewModel @Inject constructor(
        private val api: BillingControllerApi,
        apiProcessor: ApiProcessor
) : ViewModel() {

    sealed class UiState {

        object Loading : UiState()

        data class PayoutInfo(
                val basicInfo: DriverPayoutBasicInfo,
                val regionsWithFeeLevels: List<RegionWithFeeLevels>
        ) : UiState()

    }

    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    init {
        apiProcessor.launch(viewModelScope) {
            val response = api.getCurrentPayout()
            // This is the only write to the state here, so observers see Loading until
            // getCurrentPayout returns.
            _uiState.value = UiState.PayoutInfo(response.basicInfo, response.regionsWithFeeLevels)
        }
    }

}
