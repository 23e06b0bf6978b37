/*
 * Parcelable form of a named group of returning shipments. toSource rebuilds the API group and
 * converts each shipment wrapper back, keeping list order.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcelable
import com.norbetra.android.drv_open_api.models.ShipmentReturnGroup
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShipmentReturnGroupWrapper(
    private val name: String,
    private val shipments: List<ReturningShipmentDetailWrapper>,
) : Parcelable {

    fun toSource() = ShipmentReturnGroup(
        name = name,
        shipments = shipments.map { it.toSource() },
    )
}
