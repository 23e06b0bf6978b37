/*
 * Converts a PriceInfo model into a PriceInfoWrapper, converting estimatedPrice with its own
 * toWrapper extension.
 */
@file:JvmName("PriceInfoWrapperKt")

package com.norbetra.android.basedrv.parcelable

import com.norbetra.android.drv_open_api.models.PriceInfo

fun PriceInfo.toWrapper() = PriceInfoWrapper(
    estimatedPrice = estimatedPrice.toWrapper(),
    priceWillBeIncreased = priceWillBeIncreased
)
