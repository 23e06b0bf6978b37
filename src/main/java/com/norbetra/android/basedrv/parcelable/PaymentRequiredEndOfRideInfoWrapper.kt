/*
 * Holds end-of-ride payment info in parcelable form, and toSource rebuilds the API model. The
 * price ranges and fixed price are kept as their own wrappers and converted back on the way out.
 * The enums and the currency string are stored as they are.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcelable

import com.norbetra.android.drv_open_api.models.PassengerPaymentType
import com.norbetra.android.drv_open_api.models.PaymentRequiredEndOfRideInfo
import com.norbetra.android.drv_open_api.models.RidePriceMode

import kotlinx.parcelize.Parcelize

/**
 * The properties are private, so the data can only be read back by converting to the API model
 * with toSource. Parcelize generates the parceling from these constructor properties.
 */
@Parcelize
data class PaymentRequiredEndOfRideInfoWrapper(
    private val allowedPriceRange: PriceRangeWrapper,
    private val allowedPriceRangeCurrency: String,
    private val expectedPriceRange: PriceRangeWrapper,
    private val fixedPrice: MoneyWrapper,
    private val paymentType: PassengerPaymentType,
    private val ridePriceMode: RidePriceMode,
) : Parcelable {

    /**
     * Mirrors PaymentRequiredEndOfRideInfo.toWrapper, with each nested wrapper calling its own
     * toSource.
     */
    fun toSource(): PaymentRequiredEndOfRideInfo = PaymentRequiredEndOfRideInfo(
        allowedPriceRange = this.allowedPriceRange.toSource(),
        allowedPriceRangeCurrency = this.allowedPriceRangeCurrency,
        expectedPriceRange = this.expectedPriceRange.toSource(),
        fixedPrice = this.fixedPrice.toSource(),
        paymentType = this.paymentType,
        ridePriceMode = this.ridePriceMode,
    )
}
