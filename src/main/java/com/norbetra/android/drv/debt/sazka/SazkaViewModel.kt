/*
 * Fetches payment instructions from DriverCodControllerApi inside a LoadingUiState built on
 * viewModelScope, then maps the response into the screen's UiModel. Every price is formatted by
 * MoneyFormatter, and every QR code becomes a Bitmap. The body depends on how many partitioned
 * codes the response has.
 */
package com.norbetra.android.drv.debt.sazka

import androidx.lifecycle.viewModelScope
import com.norbetra.android.basedrv.model.toBitmap
import com.norbetra.android.basedrv.utils.MoneyFormatter
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.wire.LoadingUiState
import com.norbetra.android.core.wire.UiState
import com.norbetra.android.drv_open_api.apis.DriverCodControllerApi
import com.norbetra.android.drv_open_api.models.CollectOnDeliveryPaymentInstructionsResponse
import javax.inject.Inject

class SazkaViewModel @Inject constructor(
    private val moneyFormatter: MoneyFormatter,
    api: DriverCodControllerApi
) : LogViewModel(), SazkaScreenContract {

    override val uiState: UiState<SazkaScreenContract.UiModel> = LoadingUiState(viewModelScope) {
        val response = api.getPaymentInstructions()
        toUiModel(response)
    }

    private suspend fun toUiModel(response: CollectOnDeliveryPaymentInstructionsResponse): SazkaScreenContract.UiModel {
        val price = moneyFormatter.formatPrice(response.debt)

        // Anything other than exactly one partitioned code is shown as a list of split payments
        val body = if (response.qrCodesPartitioned.size != 1) {
            // For example, three partitions give three Payments in response order. Zero partitions
            // also take this branch and produce an empty list.
            val payments = response.qrCodesPartitioned.map {
                SazkaScreenContract.Payment(
                    moneyFormatter.formatPrice(it.debt),
                    it.qrCode.toBitmap()
                )
            }
            // The split price comes from sazkaInfo.highDebt, not from the total debt.
            val splitPrice = moneyFormatter.formatPrice(response.sazkaInfo.highDebt)
            SazkaScreenContract.MultiplePayments(payments, splitPrice)
        } else {
            // With exactly one partition, that partition's own QR and debt are not used; the
            // total-debt QR and the overall price are shown instead.
            val payment = SazkaScreenContract.Payment(price, response.qrCodeTotalDebt.toBitmap())
            SazkaScreenContract.SinglePayment(payment)
        }

        return SazkaScreenContract.UiModel(
            price,
            body,
            response.sazkaInfo.mapsUrl,
            response.sazkaInfo.howToUrl
        )
    }
}
