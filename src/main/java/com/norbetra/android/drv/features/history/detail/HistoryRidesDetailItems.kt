package com.norbetra.android.drv.features.history.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The stops heading with the ride status label at its end (see [StopItemContent]).
 */
@Composable
internal fun LazyItemScope.statusItem(uiModel: HistoryRidesDetailScreenContract.UiModel) =
    StopItemContent(uiModel)(this, currentComposer, 0)

/**
 * The button opening the ride's receipt (confirmation of delivery or transport) through
 * [HistoryRidesDetailScreenContract.showReceipt] (see [ReceiptButtonItem]).
 */
@Composable
internal fun LazyItemScope.receiptButton(
    receiptUrl: HistoryRidesDetailScreenContract.ButtonData,
    contract: HistoryRidesDetailScreenContract,
) = ReceiptButtonItem(receiptUrl, contract)(this, currentComposer, 0)
