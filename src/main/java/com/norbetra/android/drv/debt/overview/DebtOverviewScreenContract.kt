/*
 * Defines what the debt overview screen exposes: a UiState that holds either NoDebt or Debt, and
 * callbacks to delete a promise by id or pay by a chosen type.
 */
package com.norbetra.android.drv.debt.overview

import com.norbetra.android.core.wire.UiState

interface DebtOverviewScreenContract {
    val uiState: UiState<UiModel>

    fun onDeletePromiseClicked(id: Long)

    fun onPayClicked(type: PaymentType)

    sealed class UiModel {
        object NoDebt : UiModel()

        // Both fields are nullable, so a Debt can come without an amount or a promise list.
        data class Debt(
            val amount: String?,
            val promises: List<Promise>?,
        ) : UiModel()
    }

    data class Promise(
        val id: Long,
        val date: String,
        val amount: String,
    )

    enum class PaymentType {
        SAZKA,
        BANK,
    }
}
