/*
 * Copies the three DeliveryDepotDetails fields positionally into a DeliveryDepotDetailsWrapper,
 * handing over the same picture list.
 */
@file:JvmName("DeliveryDepotDetailsWrapperKt")

package com.norbetra.android.basedrv.parcelable

import com.norbetra.android.drv_open_api.models.DeliveryDepotDetails

fun DeliveryDepotDetails.toWrapper() = DeliveryDepotDetailsWrapper(
    this.destinationDescription, this.destinationName, this.destinationPictureUrls
)
