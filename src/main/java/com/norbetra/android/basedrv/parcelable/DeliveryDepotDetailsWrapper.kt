/*
 * Parcelable holder for a depot's description, name and picture URL list, so DeliveryDepotDetails
 * can go into a Parcel and come back through toSource.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcelable
import com.norbetra.android.drv_open_api.models.DeliveryDepotDetails
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryDepotDetailsWrapper(private val destinationDescription: String, private val destinationName: String, private val destinationPictureUrls: List<String>) : Parcelable {

    /**
     * The arguments are positional, so their order must match the DeliveryDepotDetails
     * constructor.
     */
    fun toSource() = DeliveryDepotDetails(destinationDescription, destinationName, destinationPictureUrls)
}
