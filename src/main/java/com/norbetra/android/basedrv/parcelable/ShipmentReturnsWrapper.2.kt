package com.norbetra.android.basedrv.parcelable

import com.norbetra.android.drv_open_api.models.ShipmentReturns

/**
 * Converts each group with its own wrapper; parcelCount is copied unchanged.
 */
fun ShipmentReturns.toWrapper(): ShipmentReturnsWrapper =
    ShipmentReturnsWrapper(groups.map { it.toWrapper() }, parcelCount)
