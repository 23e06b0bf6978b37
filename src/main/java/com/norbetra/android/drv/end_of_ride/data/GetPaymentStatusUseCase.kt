/*
 * Turns an end-of-ride payment snapshot into a stream of payment-screen UI models, polling the
 * server while an in-app payment is still in process. Two sources are merged: the current
 * FinishingEndOfRideInfo held in responseFlow, and payment result messages from PayRideUseCase.
 * Each value is mapped to Loading or Content, and a Loading result schedules a delayed fetch whose
 * result replaces the snapshot and so flows through again. When collection completes, the use case
 * unsubscribes from PayRideUseCase.
 */
package com.norbetra.android.drv.end_of_ride.data

import com.norbetra.android.basedrv.model.toBitmap
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.wire.UiModel
import com.norbetra.android.drv.end_of_ride.screens.PaymentScreenUiModel
import com.norbetra.android.drv_open_api.apis.EndOfRideControllerApi
import com.norbetra.android.drv_open_api.models.Base64Content
import com.norbetra.android.drv_open_api.models.FinishingEndOfRideInfo
import com.norbetra.android.drv_open_api.models.Money
import com.norbetra.android.drv_open_api.models.PassengerPaymentType
import com.norbetra.android.drv_open_api.models.PaymentState
import com.norbetra.android.drv_open_api.models.RidePaymentResultMsg
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Created through Factory with the initial snapshot and the scope that runs the polling jobs;
 * state is a cold flow, so nothing polls until getState() is collected.
 */
class GetPaymentStatusUseCase @AssistedInject constructor(
    @Assisted response: FinishingEndOfRideInfo,
    @Assisted private val scope: CoroutineScope,

    internal val apiProcessor: ApiProcessor,
    internal val api: EndOfRideControllerApi,
    private val payRideUseCase: PayRideUseCase,
) {

    @AssistedFactory
    interface Factory {
        fun create(
            response: FinishingEndOfRideInfo,
            scope: CoroutineScope
        ): GetPaymentStatusUseCase
    }

    internal val responseFlow = MutableStateFlow(response)

    private val state: Flow<UiModel<PaymentScreenUiModel>> = merge(
        responseFlow.map { it.toInfo() },
        payRideUseCase.state().filterNotNull().map {
            // Reads the snapshot current when the message arrives, so payment type and QR code
            // follow whatever the last poll stored.
            it.toInfo(responseFlow.value)
        }
    ).mapLatest { it.toUiModel() }
        .onEach {
            // Any pending poll is dropped; a new one starts only while still loading
            job?.cancel()
            if (it is UiModel.Loading) {
                // For example, a BY_APP snapshot in IN_PROCESS maps to Loading, so a fetch runs 15
                // seconds later.
                fetchEndOfRideInfo(POOLING_WINDOW)
            }
        }
        .onCompletion { payRideUseCase.unsubscribe() }

    /**
     * Holds only the latest launched poll; each retry reassigns it, so the cancel above reaches
     * the running retry.
     */
    private var job: Job? = null

    fun getState() = state

    private fun fetchEndOfRideInfo(delay: Duration) {
        job = scope.launch {
            delay(delay)

            // Any result other than FinishingEndOfRideInfo retries after 5 seconds, repeating
            // until one arrives or the job is cancelled.
            when (val result = apiProcessor.get { api.getEndOfRideInfo1() }) {
                is FinishingEndOfRideInfo -> responseFlow.value = result
                else -> fetchEndOfRideInfo(5.seconds)
            }
        }
    }

    data class Info(
        val type: PassengerPaymentType,
        val state: PaymentState?,
        val price: Money?,
        val qrCode: Base64Content?,
    )
}

internal val POOLING_WINDOW = 15.seconds

internal fun FinishingEndOfRideInfo.toInfo() =
    GetPaymentStatusUseCase.Info(paymentType, paymentState, customerPrice, qrCode)

/**
 * The message supplies only the payment state (from inApp) and the price (from cash).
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
        // A null payment state is shown as failed, not as loading.
        PassengerPaymentType.BY_APP -> when (info.state) {
            PaymentState.IN_PROCESS -> UiModel.Loading
            PaymentState.SUCCESS -> info.content(PaymentScreenUiModel.Status.SUCCESS)
            PaymentState.FAILURE, null -> info.content(PaymentScreenUiModel.Status.FAILED)
        }
    }
}

/**
 * The QR bitmap is decoded only when a QR code is present; otherwise the model gets null.
 */
private suspend fun GetPaymentStatusUseCase.Info.content(
    status: PaymentScreenUiModel.Status
): UiModel.Content<PaymentScreenUiModel> =
    UiModel.Content(
        PaymentScreenUiModel(status, price, qrCode?.toBitmap())
    )
