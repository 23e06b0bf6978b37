/*
 * Holds a returning shipment's fields in Parcelable form, with Parcelize generating the Parcel
 * code, so it can travel in Android Bundles. toSource turns it back into the API model, and the
 * toWrapper extension builds it.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcelable
import com.norbetra.android.drv_open_api.models.ReturningShipmentDetail
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReturningShipmentDetailWrapper(
    private val cancelledDropOffLegId: String,
    private val dropOffAddressSubtitle: String,
    private val dropOffLabel: String,
    private val parcelCount: Int,
    private val recipientName: String,
    private val cancelPhotoUrl: String?,
    private val dropOffAddressTitle: String?,
    private val note: String?,
) : Parcelable {

    /**
     * Each property is passed by name, so the three nullable ones stay null when they were absent.
     */
    fun toSource() = ReturningShipmentDetail(
        cancelledDropOffLegId = cancelledDropOffLegId,
        dropOffAddressSubtitle = dropOffAddressSubtitle,
        dropOffLabel = dropOffLabel,
        parcelCount = parcelCount,
        recipientName = recipientName,
        cancelPhotoUrl = cancelPhotoUrl,
        dropOffAddressTitle = dropOffAddressTitle,
        note = note
    )

}
