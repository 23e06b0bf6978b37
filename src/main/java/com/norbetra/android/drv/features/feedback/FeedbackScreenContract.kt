/*
 * Declares the feedback screen's contract: the model the view renders, made of basic info, a
 * period switcher and the current period. It also declares the two navigation callbacks and the
 * state accessor that the view model implements.
 */
package com.norbetra.android.drv.features.feedback

import com.norbetra.android.core.wire.UiState
import com.norbetra.android.drv_open_api.models.FeedbackIndication
import com.norbetra.android.drv_open_api.models.StarsCount
import java.math.BigDecimal

internal interface FeedbackScreenContract {

    data class UiModel(
        val basicInfo: BasicInfoData,
        val switcher: PeriodSwitcherData,
        val period: Period,
    )

    data class BasicInfoData(
        val name: String,
        val rating: BigDecimal,
        val avgFromRidesCount: Int,
    )

    data class PeriodSwitcherData(
        val title: String,
        val isPreviousVisible: Boolean,
        val isNextVisible: Boolean,
    )

    /**
     * A period either carries star and indication data or, while it is still being prepared, only
     * a description to show instead.
     */
    sealed interface Period {
        data class Data(
            val stars: StarsWidgetData,
            val indications: List<FeedbackIndication>,
        ) : FeedbackScreenContract.Period

        data class Preparing(
            val description: String,
        ) : FeedbackScreenContract.Period
    }

    data class StarsWidgetData(
        val description: String,
        val ratingsCount: Int,
        val maxStars: Int,
        val highestSum: Int,
        val stars: List<StarsCount>,
    )

    fun onPreviousClicked()

    fun onNextClicked()

    fun getUiState(): UiState<UiModel>
}
