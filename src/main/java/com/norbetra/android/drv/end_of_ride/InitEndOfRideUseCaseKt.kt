/*
 * Builds FixedPriceFragment parameters for the two end-of-ride cases that lead to the fixed-price
 * screen. The no-payment case keeps its rating info and sets callPayApi to false. The
 * payment-required case shows fixedPrice, drops the rating info and sets callPayApi to true.
 */
@file:JvmName("InitEndOfRideUseCaseKt")

package com.norbetra.android.drv.end_of_ride

import com.norbetra.android.basedrv.parcelable.toWrapper
import com.norbetra.android.drv.end_of_ride.screens.FixedPriceFragment
import com.norbetra.android.drv_open_api.models.NoPaymentRequiredEndOfRideInfo
import com.norbetra.android.drv_open_api.models.PaymentRequiredEndOfRideInfo

internal fun NoPaymentRequiredEndOfRideInfo.toFixedParams(): FixedPriceFragment.Params {
    return FixedPriceFragment.Params(
        price = driverPrice.toWrapper(),
        ratingInfo = ratingInfo?.toWrapper(),
        callPayApi = false,
    )
}

internal fun PaymentRequiredEndOfRideInfo.toFixedParams(): FixedPriceFragment.Params {
    return FixedPriceFragment.Params(
        price = fixedPrice.toWrapper(),
        ratingInfo = null,
        callPayApi = true,
    )
}
