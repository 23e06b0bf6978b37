/*
 * Loads feedback statistics once through the loading state holder, keeps the basic info and the
 * supported periods, and lets the view step through the periods by index. Each navigation call
 * moves currentIndex and pushes a freshly built model into the same state. The loader must have
 * set basicInfo and periods before either callback runs.
 */
package com.norbetra.android.drv.features.feedback

import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.wire.LoadingUiState
import com.norbetra.android.drv.features.feedback.FeedbackScreenContract.BasicInfoData
import com.norbetra.android.drv.features.feedback.FeedbackScreenContract.PeriodSwitcherData
import com.norbetra.android.drv.features.feedback.FeedbackScreenContract.UiModel
import com.norbetra.android.drv_open_api.apis.DriverStatisticsControllerApi
import com.norbetra.android.drv_open_api.models.FeedbackPeriodStatisticsData
import com.norbetra.android.drv_open_api.models.FeedbackPeriodStatisticsPreparing
import javax.inject.Inject

internal class FeedbackViewModel @Inject constructor(
    api: DriverStatisticsControllerApi
) : LogViewModel(), FeedbackScreenContract {

    private lateinit var basicInfo: BasicInfoData
    private var currentIndex: Int = 0
    private lateinit var periods: List<ExtendedPeriod>

    /**
     * The loader fills basicInfo and periods before building the first model, which
     * generateUiModel relies on; an empty periods list makes periods[currentIndex] throw here.
     */
    private val uiState: LoadingUiState<UiModel> = LoadingUiState(viewModelScope) {
        val statistics = api.getFeedbackStatistics()
        basicInfo = BasicInfoData(
            name = statistics.name,
            rating = statistics.rating,
            avgFromRidesCount = statistics.avgFromRidesCount
        )
        // Period types other than data and preparing are dropped, so every index refers to the
        // filtered list.
        periods = statistics.periods.mapNotNull {
            when (it) {
                is FeedbackPeriodStatisticsData -> ExtendedPeriod(it.periodTitle, it.toUiModel())
                is FeedbackPeriodStatisticsPreparing -> ExtendedPeriod(it.periodTitle, FeedbackScreenContract.Period.Preparing(it.description))
                else -> null
            }
        }
        // With more than one period, start on the second one
        if (periods.size > 1) currentIndex++
        generateUiModel()
    }

    override fun getUiState(): LoadingUiState<UiModel> = uiState

    /**
     * Previous moves toward the end of the list; isPreviousVisible turns false at the last index,
     * but the index itself is not clamped here.
     */
    override fun onPreviousClicked() {
        currentIndex++
        uiState.updateContent(generateUiModel())
    }

    override fun onNextClicked() {
        currentIndex--
        uiState.updateContent(generateUiModel())
    }

    /**
     * Example: with three periods and index 1, the title comes from periods[1], previous shows
     * since 1 < 2, and next shows since 1 > 0.
     */
    private fun generateUiModel(): UiModel = UiModel(
        basicInfo = basicInfo,
        switcher = PeriodSwitcherData(
            title = periods[currentIndex].title,
            isPreviousVisible = currentIndex < periods.size - 1,
            isNextVisible = currentIndex > 0
        ),
        period = periods[currentIndex].period
    )
}
