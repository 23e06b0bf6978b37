/*
 * Checks a driver-entered ride price against the end-of-ride info and, once the driver accepts it,
 * pays and moves on. checkRidePrice turns an amount into exactly one Dialogs event for the screen.
 * The screen later calls onConfirmClicked with the accepted price, which sends the payment request
 * and navigates to the payment screen with the result. The UI model is built once from the info
 * and carries the currency used for every Money this class creates.
 */
package com.norbetra.android.drv.end_of_ride.screens

import androidx.lifecycle.viewModelScope

import com.norbetra.android.base.utils.SingleAction
import com.norbetra.android.basedrv.parcelable.toWrapper
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.wire.ContentUiState
import com.norbetra.android.drv.end_of_ride.EndOfRideNavigator
import com.norbetra.android.drv.end_of_ride.PaymentScreen
import com.norbetra.android.drv.end_of_ride.data.PayRideUseCase
import com.norbetra.android.drv.end_of_ride.utils.inRange
import com.norbetra.android.drv_open_api.models.Money
import com.norbetra.android.drv_open_api.models.PaymentRequiredEndOfRideInfo
import com.norbetra.android.drv_open_api.models.RidePaymentRequest

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.math.BigDecimal

import kotlinx.coroutines.flow.Flow

class EditableRidePriceViewModel @AssistedInject constructor(
    @Assisted private val info: PaymentRequiredEndOfRideInfo,
    private val payUseCase: PayRideUseCase,
    private val navigator: EndOfRideNavigator,
) : LogViewModel() {

    private val _dialogs = SingleAction<Dialogs>()
    val dialogs: Flow<Dialogs> = _dialogs.actions

    val uiState = ContentUiState(generateUiModel())

    private fun generateUiModel(): UiModel {
        return UiModel(
            info.allowedPriceRangeCurrency,
            info.fixedPrice
        )
    }

    sealed class Dialogs {
        object Error : Dialogs()

        data class FixedPriceError(val price: Money) : Dialogs()
        data class Warning(val price: Money) : Dialogs()
        data class Confirm(val price: Money) : Dialogs()
    }

    fun onConfirmClicked(price: Money) {
        // Navigation happens only after payUseCase returns, inside the load block run on
        // viewModelScope.
        uiState.load(viewModelScope) {
            val request = RidePaymentRequest(price = price)
            val finishingInfo = payUseCase(request)
            navigator.go(PaymentScreen(finishingInfo.toWrapper()))
        }
    }

    /**
     * The first matching case wins. With a fixed price of 20, entering 15 yields
     * FixedPriceError(20) even if 15 lies in both ranges. Entering 25, when 25 is inside
     * allowedPriceRange but outside expectedPriceRange, yields Warning(25).
     */
    fun checkRidePrice(amount: BigDecimal) {
        val fixedPrice = info.fixedPrice
        // A non-zero amount below the fixed price is rejected before any range checks
        val dialog = when {
            fixedPrice != null && amount.signum() != 0 && amount < fixedPrice.amount -> Dialogs.FixedPriceError(fixedPrice)
            !amount.inRange(info.allowedPriceRange) -> Dialogs.Error
            !amount.inRange(info.expectedPriceRange) -> Dialogs.Warning(amount.toMoney())
            else -> Dialogs.Confirm(amount.toMoney())
        }

        _dialogs.send(dialog, viewModelScope)
    }

    /**
     * Uses the allowed-range currency, the same one UiModel shows to the driver.
     */
    private fun BigDecimal.toMoney() = Money(this, info.allowedPriceRangeCurrency)

    data class UiModel(
        val currency: String,
        val fixedPrice: Money?,
    )

    @AssistedFactory
    interface Factory {
        fun create(info: PaymentRequiredEndOfRideInfo): EditableRidePriceViewModel
    }
}
