/*
 * Draws the debt overview from a contract that supplies a UI state and two callbacks. The state
 * goes to ProgressContainer, and its content lambda picks a layout by the model's type. NoDebt
 * shows NoDebtLayout. Debt shows a scrolling column holding the amount section and the promises
 * list, each drawn only when its field is non-null. Taps go back through the contract: a payment
 * row calls onPayClicked with SAZKA or BANK, and deleting a promise calls onDeletePromiseClicked
 * with its id.
 */
package com.norbetra.android.drv.debt.overview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbetra.android.base.utils.Space
import com.norbetra.android.core.wire.ContentUiState
import com.norbetra.android.core.wire.UiState
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv.debt.PreviewData
import com.norbetra.android.drv.debt.R
import com.norbetra.android.infra.base.components.ProgressContainer
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.utils.DayNightPreview

@Composable
fun DebtOverviewScreen(contract: DebtOverviewScreenContract) {
    ProgressContainer(
        contract.uiState,
        content = {
            when (it) {
                is DebtOverviewScreenContract.UiModel.NoDebt -> {
                    NoDebtLayout()
                }
                is DebtOverviewScreenContract.UiModel.Debt -> {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(AppTheme.colors.surface0)
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        // When amount is null the whole payment section is left out, so a Debt
                        // with both fields null gives an empty scrolling column on surface0.
                        it.amount?.let { amount ->
                            DebtLayout(amount, contract::onPayClicked)
                        }
                        // Only null skips the list; an empty promises list is still passed to
                        // PromisesLayout.
                        it.promises?.let { promises ->
                            PromisesLayout(promises, contract::onDeletePromiseClicked)
                        }
                    }
                }
            }
        }
    )
}

/**
 * Shows the amount string exactly as given, with no formatting here, between a heading and the
 * payment options. Each option's click is turned into a call on onPayClick.
 */
@Composable
private fun DebtLayout(
    amount: String,
    onPayClick: (DebtOverviewScreenContract.PaymentType) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.surface1)
            .padding(vertical = 16.dp)
    ) {
        Text(
            text = stringResource(R.string.debt_amount_to_pay),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(bottom = 8.dp),
            color = AppTheme.colors.primaryText,
            style = medium(AppTheme.typography.text20)
        )
        Text(
            text = amount,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = AppTheme.colors.brandedText,
            style = AppTheme.typography.text36
        )
        Text(
            text = stringResource(R.string.debt_choose_payment_type),
            modifier = Modifier.padding(16.dp),
            color = AppTheme.colors.primaryText,
            style = medium(AppTheme.typography.text16)
        )

        // Each row captures a fixed PaymentType, so the single callback learns which row was
        // tapped.
        PaymentTypeComponent(
            iconRes = R.drawable.ic_banknote_24dp,
            titleRes = R.string.debt_type_sazka_title,
            descriptionRes = R.string.debt_type_sazka_description,
            onClick = { onPayClick(DebtOverviewScreenContract.PaymentType.SAZKA) }
        )
        PaymentTypeComponent(
            iconRes = R.drawable.ic_account_balance_24,
            iconTint = AppTheme.colors.brandBlue,
            titleRes = R.string.debt_type_bank_title,
            descriptionRes = R.string.debt_type_bank_description,
            onClick = { onPayClick(DebtOverviewScreenContract.PaymentType.BANK) }
        )

        // Gap between the last payment row and the instructions text below it.
        Space(16.dp)

        Text(
            text = stringResource(R.string.debt_instructions),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = AppTheme.colors.secondaryText,
            style = AppTheme.typography.text16
        )
    }
}

@DayNightPreview
@Composable
private fun DebtOverviewScreenPreview() {
    // Anonymous contract whose callbacks do nothing, so taps in the preview have no effect.
    val contract = object : DebtOverviewScreenContract {
        // Wrapping the model in ContentUiState takes the preview straight to the Debt branch, with
        // an amount and one sample promise.
        override val uiState: UiState<DebtOverviewScreenContract.UiModel> = ContentUiState(
            DebtOverviewScreenContract.UiModel.Debt(
                amount = "10 235 Kc",
                promises = listOf(
                    PreviewData.promise,
                )
            )
        )

        override fun onPayClicked(type: DebtOverviewScreenContract.PaymentType) {}
        override fun onDeletePromiseClicked(id: Long) {}
    }
    DrvTheme {
        DebtOverviewScreen(contract)
    }
}
