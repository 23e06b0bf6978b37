package com.norbetra.android.drv.features.history.detail

import android.content.Context

/**
 * Click handler that opens the receipt at the button data's URL, using the context it holds.
 */
internal class ShowReceiptAction(
    private val contract: HistoryRidesDetailScreenContract,
    private val context: Context,
    private val data: HistoryRidesDetailScreenContract.ButtonData,
) :
    () -> Unit {
    override fun invoke() = contract.showReceipt(
        context = context,
        url = data.url,
    )
}
