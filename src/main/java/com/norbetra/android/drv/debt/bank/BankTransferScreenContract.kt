/*
 * Defines what the bank transfer screen reads, which is a loadable UI model, and the single
 * confirm action it can trigger.
 */
package com.norbetra.android.drv.debt.bank

import android.graphics.Bitmap
import com.norbetra.android.core.wire.UiState

interface BankTransferScreenContract {

    val uiState: UiState<UiModel>

    fun onConfirmPaymentClicked()

    /**
     * Holds display-ready strings plus the QR code, already rendered as a bitmap.
     */
    data class UiModel(
        val amount: String,
        val formattedAmount: String,
        val bankAccount: String,
        val variableSymbol: String,
        val qr: Bitmap
    )
}
