/*
 * Outermost Parcelable wrapper: groups nest shipment wrappers, and both converters walk that
 * nesting while keeping list order.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcelable
import com.norbetra.android.drv_open_api.models.ShipmentReturns
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShipmentReturnsWrapper(
    private val groups: List<ShipmentReturnGroupWrapper>,
    private val parcelCount: Int,
) : Parcelable {

    fun toSource() = ShipmentReturns(
        groups = groups.map { it.toSource() },
        parcelCount = parcelCount
    )
}

/**
 * Passes arguments by position, so they must follow the constructor's order: groups, then
 * parcelCount.
 */
fun ShipmentReturns.toWrapper(): ShipmentReturnsWrapper =
    ShipmentReturnsWrapper(groups.map { it.toWrapper() }, parcelCount)
