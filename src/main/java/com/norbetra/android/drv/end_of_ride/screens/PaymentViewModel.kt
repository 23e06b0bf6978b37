/*
 * Drives the payment step at the end of a ride from the ride's finishing info. The ViewModel
 * builds a payment-status use case scoped to viewModelScope, collects its state stream and pushes
 * each model into uiState, which starts as Loading. Pressing next hands the navigator an optional
 * rating screen together with the current uiState.
 */
package com.norbetra.android.drv.end_of_ride.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norbetra.android.basedrv.parcelable.toWrapper
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.wire.UiModel
import com.norbetra.android.core.wire.UiState
import com.norbetra.android.drv.end_of_ride.EndOfRideNavigator
import com.norbetra.android.drv.end_of_ride.RatingScreen
import com.norbetra.android.drv.end_of_ride.data.GetPaymentStatusUseCase
import com.norbetra.android.drv_open_api.models.FinishingEndOfRideInfo
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class PaymentViewModel @AssistedInject constructor(
    @Assisted private val response: FinishingEndOfRideInfo,
    private val navigator: EndOfRideNavigator,
    getPaymentStatusUseCaseFactory: GetPaymentStatusUseCase.Factory,
) : ViewModel() {

    /**
     * Property initializers run before init, so the use case exists when init calls getState.
     */
    private val getPaymentStatusUseCase = getPaymentStatusUseCaseFactory.create(response, viewModelScope)

    val uiState = UiState<PaymentScreenUiModel>(UiModel.Loading)

    init {
        val state = getPaymentStatusUseCase.getState()
        viewModelScope.launch {
            // Collection lasts until viewModelScope is cancelled; each emission is logged with the
            // payment type, then replaces uiState.
            state.collect { model ->
                Logger.datadog(PaymentViewModel::class, "showing (type: ${response.paymentType}): $model", 3)
                uiState.setState(model)
            }
        }
    }

    fun onNextClicked() {
        // When ratingInfo is null, the navigator gets null instead of a RatingScreen.
        navigator.proceed(response.ratingInfo?.let { RatingScreen(it.toWrapper()) }, uiState)
    }

    @AssistedFactory
    interface Factory {

        fun create(
            info: FinishingEndOfRideInfo,
        ): PaymentViewModel
    }
}
