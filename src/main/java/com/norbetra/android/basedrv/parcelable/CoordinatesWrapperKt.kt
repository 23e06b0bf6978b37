/*
 * Maps a Coordinates model into its parcelable wrapper, field for field.
 */
@file:JvmName("CoordinatesWrapperKt")

package com.norbetra.android.basedrv.parcelable

import com.norbetra.android.drv_open_api.models.Coordinates

fun Coordinates.toWrapper() = CoordinatesWrapper(
    this.lat, this.lon
)
