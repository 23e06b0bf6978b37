package com.norbetra.android.drv.end_of_ride.screens

import androidx.lifecycle.viewModelScope
import com.norbetra.android.basedrv.parcelable.toWrapper
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.wire.ContentUiState
import com.norbetra.android.drv.end_of_ride.EndOfRideFeature
import com.norbetra.android.drv.end_of_ride.EndOfRideNavigator
import com.norbetra.android.drv.end_of_ride.PaymentScreen
import com.norbetra.android.drv.end_of_ride.RatingScreen
import com.norbetra.android.drv.end_of_ride.data.FinalizeRideUseCase
import com.norbetra.android.drv.end_of_ride.data.PayRideUseCase
import com.norbetra.android.drv_open_api.models.Money
import com.norbetra.android.drv_open_api.models.RatingInfo
import com.norbetra.android.drv_open_api.models.RidePaymentRequest
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

internal class FixedPriceViewModel @AssistedInject constructor(
    @Assisted private val price: Money,
    @Assisted private val ratingInfo: RatingInfo?,
    @Assisted private val callPayApi: Boolean,
    private val payUseCase: PayRideUseCase,
    private val navigator: EndOfRideNavigator,
    private val finalizeRideUseCase: FinalizeRideUseCase,
) : LogViewModel() {

    /**
     * The model is built once from the given price and never updated.
     */
    val uiState = ContentUiState(UiModel(price))

    @AssistedFactory
    interface Factory {
        // Price, rating info and the pay flag are supplied per screen; the use cases and navigator
        // come from Dagger.
        fun create(price: Money, ratingInfo: RatingInfo?, callPayApi: Boolean): FixedPriceViewModel
    }

    /**
     * Confirms the fixed price.
     * - Pays the ride and shows the payment screen when the pay API is to be called
     * - Otherwise continues to rating, or finalizes the ride when there is no rating info
     */
    fun onConfirmClicked() {
        // The pay flag wins over rating info: when it is set, rating info is never used here.
        if (callPayApi) {
            // Pay the ride and continue with the returned end-of-ride info
            uiState.load(viewModelScope) {
                val info = payUseCase(RidePaymentRequest())
                // Navigation runs only after payUseCase returns, so the payment screen always gets
                // the info from this payment.
                navigator.go(PaymentScreen(info.toWrapper()))
            }
        } else if (ratingInfo != null) {
            // Rating info is available, continue to rating
            navigator.go(RatingScreen(ratingInfo.toWrapper()))
        } else {
            // No rating info, need to go through finalization
            uiState.load(viewModelScope) {
                // A null result from finalization shows the error state instead of finishing the
                // feature, so the driver stays on this screen.
                finalizeRideUseCase()?.let {
                    EndOfRideFeature.finishFeature(Unit)
                } ?: uiState.error()
            }
        }
    }

    data class UiModel(
        val fixedPrice: Money,
    )
}
