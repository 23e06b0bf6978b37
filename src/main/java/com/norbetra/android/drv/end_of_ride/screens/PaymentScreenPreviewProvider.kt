/*
 * Supplies Compose previews of the payment screen: one content state for each of four statuses,
 * all with the same amount, plus a loading state.
 */
package com.norbetra.android.drv.end_of_ride.screens

import android.graphics.Bitmap
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.norbetra.android.basedrv.model.toBitmap
import com.norbetra.android.core.wire.UiModel
import com.norbetra.android.drv.base.previewdata.PreviewData
import com.norbetra.android.drv.base.previewdata.toMoney
import kotlinx.coroutines.runBlocking

internal class PaymentScreenPreviewProvider : PreviewParameterProvider<UiModel<PaymentScreenUiModel>> {

    override val values: Sequence<UiModel<PaymentScreenUiModel>> = sequenceOf(
        preview(PaymentScreenUiModel.Status.SUCCESS),
        preview(PaymentScreenUiModel.Status.FAILED),
        preview(PaymentScreenUiModel.Status.CASH),
        preview(PaymentScreenUiModel.Status.TERMINAL, qrCode = runBlocking { PreviewData.qrCode.toBitmap() }),
        UiModel.Loading
    )

    fun preview(
        status: PaymentScreenUiModel.Status,
        qrCode: Bitmap? = null,
    ): UiModel.Content<PaymentScreenUiModel> {
        // Every status shares the fixed amount of 275, and the QR code stays null unless one is
        // passed.
        return UiModel.Content(PaymentScreenUiModel(status, 275.toMoney(), qrCode))
    }
}
