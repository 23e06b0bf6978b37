/*
 * Fetches payment instructions for an outstanding debt, maps them into the bank transfer screen
 * model, and sends a payment promise when the user confirms. The uiState loader calls
 * getPaymentInstructions and passes the response to toUiModel. toUiModel also stores the debt in
 * amount. Confirmation reuses that stored amount in the promise request, pushes the response into
 * DebtInfoDataHolder and then navigates back.
 */
package com.norbetra.android.drv.debt.bank

import androidx.lifecycle.viewModelScope
import com.norbetra.android.basedrv.model.toBitmap
import com.norbetra.android.basedrv.utils.MoneyFormatter
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.wire.LoadingUiState
import com.norbetra.android.drv.debt.DebtInfoDataHolder
import com.norbetra.android.drv.debt.DebtNavigator
import com.norbetra.android.drv_open_api.apis.DriverCodControllerApi
import com.norbetra.android.drv_open_api.models.CollectOnDeliveryPaymentInstructionsResponse
import com.norbetra.android.drv_open_api.models.CollectOnDeliveryPromisePaymentRequest
import com.norbetra.android.drv_open_api.models.Money
import javax.inject.Inject

class BankTransferViewModel @Inject constructor(
    private val api: DriverCodControllerApi,
    private val moneyFormatter: MoneyFormatter,
    private val dataHolder: DebtInfoDataHolder,
    private val navigator: DebtNavigator
) : LogViewModel(), BankTransferScreenContract {

    /**
     * Set only in toUiModel, so reading it before the instructions have loaded throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var amount: Money

    override val uiState = LoadingUiState<BankTransferScreenContract.UiModel>(viewModelScope) {
        val response = api.getPaymentInstructions()
        toUiModel(response)
    }

    override fun onConfirmPaymentClicked() {
        // The steps run in sequence, so navigator.back is reached only if both the promise call
        // and dataHolder.update return without throwing.
        uiState.load(viewModelScope) {
            val request = CollectOnDeliveryPromisePaymentRequest(amount)
            val response = api.promiseDriverDebtPayment(request)
            dataHolder.update(response)
            navigator.back()
        }
    }

    private suspend fun toUiModel(response: CollectOnDeliveryPaymentInstructionsResponse): BankTransferScreenContract.UiModel {
        // Remembered for the payment promise sent on confirmation
        amount = response.debt
        // amount and formattedAmount format the same debt and differ only in the boolean passed to
        // formatPrice, while the numeric variableSymbol is converted to a string.
        return BankTransferScreenContract.UiModel(
            amount = moneyFormatter.formatPrice(response.debt, false),
            formattedAmount = moneyFormatter.formatPrice(response.debt, true),
            bankAccount = response.accountNumber,
            variableSymbol = response.variableSymbol.toString(),
            qr = response.qrCodeTotalDebt.toBitmap()
        )
    }
}
