/*
 * Wraps an API return group, converting each shipment with toWrapper; an empty list stays empty.
 */
@file:JvmName("ShipmentReturnGroupWrapperKt")

package com.norbetra.android.basedrv.parcelable

import com.norbetra.android.drv_open_api.models.ShipmentReturnGroup

fun ShipmentReturnGroup.toWrapper() = ShipmentReturnGroupWrapper(
    name = name,
    shipments = shipments.map { it.toWrapper() },
)
