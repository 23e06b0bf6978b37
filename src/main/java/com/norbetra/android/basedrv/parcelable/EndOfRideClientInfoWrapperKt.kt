/*
 * Builds the parcelable wrapper from EndOfRideClientInfo, passing name and imageUrl straight
 * through.
 */
package com.norbetra.android.basedrv.parcelable

import com.norbetra.android.drv_open_api.models.EndOfRideClientInfo

fun EndOfRideClientInfo.toWrapper(): EndOfRideClientInfoWrapper =
    EndOfRideClientInfoWrapper(name, imageUrl)
