/*
 * Declares the debt-payment screen's state: a UiModel whose Body holds either one QR Payment or
 * several split Payments with a split price.
 */
package com.norbetra.android.drv.debt.sazka

import android.graphics.Bitmap
import com.norbetra.android.core.wire.UiState

interface SazkaScreenContract{

    val uiState: UiState<UiModel>

    data class UiModel(
        val price: String,
        val body: Body,
        val mapsUrl: String,
        val howToUrl: String
    )

    /**
     * Sealed, so a when over the body can be exhaustive.
     */
    sealed interface Body

    data class SinglePayment(
        val payment: Payment
    ) : Body

    data class MultiplePayments(
        val payments: List<Payment>,
        val splitPrice: String
    ) : Body

    data class Payment(
        val price: String,
        val qr: Bitmap
    )
}
