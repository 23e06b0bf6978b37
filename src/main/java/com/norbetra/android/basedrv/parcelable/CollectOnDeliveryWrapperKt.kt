/*
 * Turns a CollectOnDelivery into its wrapper, converting the nested price to a MoneyWrapper
 * through its toWrapper.
 */
@file:JvmName("CollectOnDeliveryWrapperKt")

package com.norbetra.android.basedrv.parcelable

import com.norbetra.android.drv_open_api.models.CollectOnDelivery

fun CollectOnDelivery.toWrapper(): CollectOnDeliveryWrapper {
    return CollectOnDeliveryWrapper(
        paymentReference = paymentReference,
        price = price.toWrapper(),
    )
}
