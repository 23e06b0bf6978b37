/*
 * Builds the parcelable wrapper from the API model, converting both price ranges and the fixed
 * price through their own toWrapper extensions.
 */
package com.norbetra.android.basedrv.parcelable

import com.norbetra.android.drv_open_api.models.PaymentRequiredEndOfRideInfo

fun PaymentRequiredEndOfRideInfo.toWrapper() = PaymentRequiredEndOfRideInfoWrapper(
    allowedPriceRange = this.allowedPriceRange.toWrapper(),
    allowedPriceRangeCurrency = this.allowedPriceRangeCurrency,
    expectedPriceRange = this.expectedPriceRange.toWrapper(),
    fixedPrice = this.fixedPrice.toWrapper(),
    paymentType = this.paymentType,
    ridePriceMode = this.ridePriceMode,
)
