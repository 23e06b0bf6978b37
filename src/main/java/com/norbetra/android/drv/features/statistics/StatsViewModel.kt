/*
 * Loads weekly statistics through the driver statistics API into a loading UI state, initially
 * selecting the first region. The response is kept so that a region click rebuilds the model
 * without another request.
 */
package com.norbetra.android.drv.features.statistics

import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.wire.LoadingUiState
import com.norbetra.android.drv.features.statistics.StatsScreenContract.UiModel
import com.norbetra.android.drv_open_api.apis.DriverStatisticsControllerApi
import com.norbetra.android.drv_open_api.models.WeeklyStatsResponse
import javax.inject.Inject

class StatsViewModel @Inject constructor(
    private val api: DriverStatisticsControllerApi
) : LogViewModel(), StatsScreenContract {

    override val uiState: LoadingUiState<UiModel> = LoadingUiState(viewModelScope) {
        // The response is stored in also before toUiModel's argument reads response.regions, so
        // this order matters.
        api.getWeeklyStats().also { response = it }.toUiModel(selectedRegion = response.regions.firstOrNull())
    }

    private lateinit var response: WeeklyStatsResponse

    override fun onRegionClicked(name: String) {
        uiState.updateContent(response.toUiModel(name))
    }

}
