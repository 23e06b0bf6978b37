/*
 * Converts RatingInfo to its wrapper by wrapping the contained clientInfo.
 */
@file:JvmName("RatingInfoWrapperKt")

package com.norbetra.android.basedrv.parcelable

import com.norbetra.android.drv_open_api.models.RatingInfo

fun RatingInfo.toWrapper() = RatingInfoWrapper(
    clientInfo = clientInfo.toWrapper()
)
