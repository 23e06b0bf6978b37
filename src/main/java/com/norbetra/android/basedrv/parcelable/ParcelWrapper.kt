/*
 * Parcelable wrapper for a parcel that holds only its client parcel id and rebuilds the API Parcel
 * in toSource.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcelable

import com.norbetra.android.drv_open_api.models.Parcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParcelWrapper(
    private val clientParcelId: String,
) : Parcelable {
    fun toSource(): Parcel = Parcel(
        clientParcelId = clientParcelId,
    )
}
