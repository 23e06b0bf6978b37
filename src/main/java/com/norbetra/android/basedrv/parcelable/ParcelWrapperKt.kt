/*
 * Wraps an API Parcel, carrying over its client parcel id.
 */
@file:JvmName("ParcelWrapperKt")

package com.norbetra.android.basedrv.parcelable

import com.norbetra.android.drv_open_api.models.Parcel

fun Parcel.toWrapper(): ParcelWrapper = ParcelWrapper(
    clientParcelId = clientParcelId,
)
