/*
 * Holds what the end-of-ride payment screen shows: a payment status, an optional price and an
 * optional QR code bitmap. Status is an enum where each entry fixes the title, icon, subtitle and
 * description resources and a theme color for one payment state. The color is read through a
 * composable getter, so only composable code can resolve it.
 */
package com.norbetra.android.drv.end_of_ride.screens

import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.norbetra.android.drv.end_of_ride.R
import com.norbetra.android.drv_open_api.models.Money
import com.norbetra.android.infra.base.theme.AppTheme

/**
 * price and qrCode are nullable, so a status can be paired with no amount or no code.
 */
data class PaymentScreenUiModel(
    val status: Status,
    val price: Money?,
    val qrCode: Bitmap?
) {
    /**
     * Entries pass their resources positionally in the order title, icon, subtitle, description.
     */
    enum class Status(
        @StringRes val title: Int,
        @DrawableRes val icon: Int,
        @StringRes val subtitle: Int,
        @StringRes val description: Int
    ) {
        TERMINAL(
            R.string.ts_drv_ride_end_payment_card,
            R.drawable.ic_hand_card,
            R.string.ts_drv_ride_end_payment_card,
            R.string.ts_drv_ride_end_payment_card_info
        ) {
            // Card and cash states share brandedText, so only their text and icon tell them apart.
            override val color: Color
                @Composable get() = AppTheme.colors.brandedText
        },
        CASH(
            R.string.ts_drv_ride_end_payment_cash,
            R.drawable.ic_hand_cash,
            R.string.ts_drv_ride_end_payment_cash,
            R.string.ts_drv_ride_end_payment_cash_info
        ) {
            override val color: Color
                @Composable get() = AppTheme.colors.brandedText
        },
        SUCCESS(
            R.string.ts_drv_ride_end_payment_success_state,
            R.drawable.ic_baseline_check_circle_24,
            R.string.ts_drv_ride_end_payment_success_state,
            R.string.ts_drv_ride_end_payment_successful_balance_update_info
        ) {
            // Success maps to the positive theme color and failure to destructivePrimary.
            override val color: Color
                @Composable get() = AppTheme.colors.positive
        },
        FAILED(
            R.string.ts_drv_ride_end_payment_failed_state,
            R.drawable.ic_error,
            R.string.ts_drv_ride_end_payment_failed_state,
            R.string.ts_drv_ride_end_payment_failed_ask_for_cash
        ) {
            override val color: Color
                @Composable get() = AppTheme.colors.destructivePrimary
        };

        abstract val color: Color
            @Composable get
    }
}
