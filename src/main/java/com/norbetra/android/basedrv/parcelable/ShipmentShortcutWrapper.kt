/*
 * Mirrors ShipmentShortcut as a Parcelable so it can pass through Android Parcels, with toWrapper
 * and toSource copying all nine fields in both directions.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcelable

import com.norbetra.android.drv_open_api.models.DeliveryStopType
import com.norbetra.android.drv_open_api.models.ShipmentShortcut

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShipmentShortcutWrapper(
    private val address: String,
    private val cancelled: Boolean,
    private val hasNote: Boolean,
    private val label: String,
    private val name: String,
    private val parcelCount: Int,
    private val shipmentId: String,
    private val stopType: DeliveryStopType,
    private val dependentLegId: String?
) : Parcelable {

    /**
     * Arguments are positional, so their order must match ShipmentShortcut's constructor; swapping
     * two String fields such as label and name would still compile but mix up the values.
     */
    fun toSource(): ShipmentShortcut =
        ShipmentShortcut(address, cancelled, hasNote, label, name, parcelCount, shipmentId, stopType, dependentLegId)
}

fun ShipmentShortcut.toWrapper(): ShipmentShortcutWrapper =
    ShipmentShortcutWrapper(address, cancelled, hasNote, label, name, parcelCount, shipmentId, stopType, dependentLegId)
