package com.norbetra.android.drv.end_of_ride.data

import com.norbetra.android.basedrv.model.toBitmap
import com.norbetra.android.core.wire.UiModel
import com.norbetra.android.drv.end_of_ride.screens.PaymentScreenUiModel
import com.norbetra.android.drv_open_api.models.FinishingEndOfRideInfo
import com.norbetra.android.drv_open_api.models.PassengerPaymentType
import com.norbetra.android.drv_open_api.models.PaymentState
import com.norbetra.android.drv_open_api.models.RidePaymentResultMsg
import kotlin.time.Duration.Companion.seconds

internal val POOLING_WINDOW = 15.seconds

internal fun FinishingEndOfRideInfo.toInfo() =
    GetPaymentStatusUseCase.Info(paymentType, paymentState, customerPrice, qrCode)

/**
 * Mixes two sources: payment state and price come from the result message (inApp, cash), while
 * type and QR code come from the earlier response.
 */
internal fun RidePaymentResultMsg.toInfo(response: FinishingEndOfRideInfo) =
    GetPaymentStatusUseCase.Info(
        type = response.paymentType,
        state = inApp,
        price = cash,
        qrCode = response.qrCode
    )

internal suspend fun GetPaymentStatusUseCase.Info.toUiModel(): UiModel<PaymentScreenUiModel> {
    val info = this

    return when (info.type) {
        PassengerPaymentType.CASH -> info.content(PaymentScreenUiModel.Status.CASH)
        PassengerPaymentType.CARD_TERMINAL -> info.content(PaymentScreenUiModel.Status.TERMINAL)
        PassengerPaymentType.BY_APP -> when (info.state) {
            // Only an in-app payment still in process yields Loading with no content.
            PaymentState.IN_PROCESS -> UiModel.Loading
            PaymentState.SUCCESS -> info.content(PaymentScreenUiModel.Status.SUCCESS)
            // A missing state counts as failure, so a BY_APP payment without a state shows FAILED
            // rather than waiting.
            PaymentState.FAILURE, null -> info.content(PaymentScreenUiModel.Status.FAILED)
        }
    }
}

/**
 * The bitmap is built only when a QR code exists; otherwise the image is null.
 */
private suspend fun GetPaymentStatusUseCase.Info.content(
    status: PaymentScreenUiModel.Status
): UiModel.Content<PaymentScreenUiModel> =
    UiModel.Content(
        PaymentScreenUiModel(status, price, qrCode?.toBitmap())
    )
