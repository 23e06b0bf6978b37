/*
 * Carries a delivery package across Android Parcel boundaries and rebuilds the API Package from
 * it. The toWrapper extension performs the reverse conversion.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcelable

import com.norbetra.android.drv_open_api.models.Package
import kotlinx.parcelize.Parcelize

@Parcelize
data class PackageWrapper(
    private val destination: PositionWrapper,
    private val handoverId: String,
    private val packageId: String,
    private val parcels: List<ParcelWrapper>,
    private val recipientName: String,
) : Parcelable {
    /**
     * Nested wrappers are unwrapped too, so the parcel list keeps its order and length.
     */
    fun toSource(): Package = Package(
        destination = destination.toSource(),
        handoverId = handoverId,
        packageId = packageId,
        parcels = parcels.map { it.toSource() },
        recipientName = recipientName,
    )
}
