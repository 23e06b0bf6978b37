/*
 * Compose screen that drives a payment terminal through a view model. ContentScreen passes the
 * UiState to ProgressContainer, whose content lambda supplies the model to TerminalScreen.
 * TerminalScreen renders the model's fields as text and forwards each button press to a view model
 * method. The amount stays local text until Pay sends it.
 */
package com.norbetra.android.drv.features.tom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.wire.UiState
import com.norbetra.android.infra.base.components.Input
import com.norbetra.android.infra.base.components.ProgressContainer
import com.norbetra.android.infra.base.components.SimpleButton

@Composable
private fun TerminalScreen(model: SamplePaymentTerminalViewModel.UiModel, viewModel: SamplePaymentTerminalViewModel) {
    // rememberSaveable keeps the typed amount across recomposition and activity recreation. It
    // starts as "11" and is never parsed in this file.
    var amountString by rememberSaveable { mutableStateOf("11") }
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text("paymentReference: ${model.paymentReference}")
        Text("apps for terminal installed: ${model.isAvailable}")
        Text("can make transactions: ${model.canMakeTransactions}")

        SimpleButton("Can make transactions") { viewModel.canMakeTransactionsClicked() }

        Text("errors: 1122-24")

        Input(
            value = amountString,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            onValueChange = { amountString = it },
        )
        // The raw text is passed as typed. The number keyboard only affects input, so an empty or
        // malformed string can still reach payClicked, and nothing here checks it.
        SimpleButton("Pay") { viewModel.payClicked(amountString) }

        Text("state: ${model.state}")
        SimpleButton("Cancel running transaction") { viewModel.cancelRunningTransaction() }
        SimpleButton("Check transaction") { viewModel.checkTransactionClicked() }

        SimpleButton("Finish Payment") { viewModel.finishUsageClicked() }
    }
}

@Composable
internal fun ContentScreen(state: UiState<SamplePaymentTerminalViewModel.UiModel>, viewModel: SamplePaymentTerminalViewModel) {
    // TerminalScreen is composed only from this content lambda, which hands it the model taken
    // from state.
    ProgressContainer(state) { model ->
        TerminalScreen(model, viewModel)
    }
}
