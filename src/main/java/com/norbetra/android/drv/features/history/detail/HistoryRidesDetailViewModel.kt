/*
 * Builds the detail-screen state for one history ride once, at construction, by loading the ride
 * from the repository and deriving a title and a UI model from it. Assisted injection supplies the
 * ride id at creation, and showReceipt opens the receipt URL through the given context.
 */
package com.norbetra.android.drv.features.history.detail

import android.content.Context
import com.nornera.app.norbetra.common.util.DateTimeFormatter
import com.norbetra.android.basedrv.utils.MoneyFormatter
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.utils.openUrl
import com.norbetra.android.drv.features.history.HistoryRidesRepository
import com.norbetra.android.drv_open_api.models.HistoryRide
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class HistoryRidesDetailViewModel @AssistedInject constructor(
    moneyFormatter: MoneyFormatter,
    dateTimeFormatter: DateTimeFormatter,
    repository: HistoryRidesRepository,
    @Assisted rideId: String
) : LogViewModel(), HistoryRidesDetailScreenContract {

    @AssistedFactory
    interface Factory {
        fun create(rideId: String): HistoryRidesDetailViewModel
    }

    /**
     * Property initializers run in declaration order, so ride must stay above title and uiModel,
     * which both read it.
     */
    private val ride: HistoryRide = repository.getRide(rideId)

    val title: String = dateTimeFormatter.formatDateTime(ride.orderedAt)

    override val uiModel: HistoryRidesDetailScreenContract.UiModel =
        ride.toUiModel(moneyFormatter, dateTimeFormatter)

    override fun showReceipt(context: Context, url: String) {
        context.openUrl(url)
    }
}
