/*
 * Builds the parcelable wrapper from the API model, wrapping the rating only when present.
 */
package com.norbetra.android.basedrv.parcelable

import com.norbetra.android.drv_open_api.models.NoPaymentRequiredEndOfRideInfo

public fun NoPaymentRequiredEndOfRideInfo.toWrapper(): NoPaymentRequiredEndOfRideInfoWrapper =
    NoPaymentRequiredEndOfRideInfoWrapper(driverPrice.toWrapper(), ratingInfo?.toWrapper())
