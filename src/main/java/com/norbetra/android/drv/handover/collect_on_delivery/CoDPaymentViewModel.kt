/*
 * Drives the collect-on-delivery payment step of a drop-off. On creation it asks the terminal
 * whether the payment reference is already paid. A card payment runs the terminal payment, while
 * cash skips the terminal and confirms directly. Each terminal result goes through processResult,
 * which either shows content (optionally with an error) or moves to handover confirmation.
 */
package com.norbetra.android.drv.handover.collect_on_delivery

import androidx.lifecycle.viewModelScope

import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.wire.ContentUiState
import com.norbetra.android.drv.features.tom.PaymentResult
import com.norbetra.android.drv.features.tom.PaymentTerminal
import com.norbetra.android.drv.features.tom.TomExceptions
import com.norbetra.android.drv.handover.EndOfStopNavigator
import com.norbetra.android.drv.handover.HandoverConfirmationScreen
import com.norbetra.android.drv.handover.confirm.HandoverConfirmationFragment
import com.norbetra.android.drv_open_api.models.CollectOnDelivery
import com.norbetra.android.drv_open_api.models.DeliveryDropOff

import javax.inject.Inject

import kotlinx.coroutines.launch

class CoDPaymentViewModel @Inject constructor(
    val dropOff: DeliveryDropOff,
    private val paymentTerminal: PaymentTerminal,
    private val navigator: EndOfStopNavigator,
) : LogViewModel() {

    /**
     * The non-null assertion makes construction throw for a drop-off without collect-on-delivery
     * data.
     */
    private val collectOnDelivery: CollectOnDelivery = dropOff.collectOnDelivery!!

    /**
     * Starts as a cancelable Loading for the initial check; a card payment later switches to a
     * non-cancelable Loading.
     */
    val uiState = ContentUiState<UiModel>(UiModel.Loading(true))

    init {
        viewModelScope.launch {
            // check whether the payment has already been made
            processResult(paymentTerminal.checkPayment(collectOnDelivery.paymentReference))
        }
    }

    sealed class UiModel {

        open val isCancelable = false

        data class Loading(
            override val isCancelable: Boolean
        ): UiModel()

        data class Content(
            val exception: TomExceptions?
        ): UiModel() {
            override val isCancelable = true
        }
    }

    /**
     * A Success, even from a fresh card payment, is confirmed as ALREADY_FOUND. Null and Error
     * both return to Content, and only Error carries a reason.
     */
    private fun processResult(result: PaymentResult?) {
        when (result) {
            is PaymentResult.Error -> uiState.merge { UiModel.Content(result.reason) }
            is PaymentResult.Success -> navigator.go(HandoverConfirmationScreen(HandoverConfirmationFragment.Type.ALREADY_FOUND))
            null -> uiState.merge { UiModel.Content(null) }
        }
    }

    fun onCardClicked() {
        viewModelScope.launch {
            uiState.merge { UiModel.Loading(false) }
            // The terminal payment runs inside disableBackDuring.
            val paymentResult = navigator.disableBackDuring {
                // perform actual payment on terminal
                paymentTerminal.makePayment(collectOnDelivery.price.amount, collectOnDelivery.paymentReference)
            }
            processResult(paymentResult)
        }
    }

    fun onCashClicked() {
        navigator.go(HandoverConfirmationScreen(HandoverConfirmationFragment.Type.PAID_BY_CASH))
    }
}
