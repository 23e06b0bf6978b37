/*
 * Wraps a DriverBan for parceling, passing its four fields positionally.
 */
package com.norbetra.android.basedrv.parcelable

import com.norbetra.android.drv_open_api.models.DriverBan

fun DriverBan.toWrapper(): DriverBanWrapper =
    DriverBanWrapper(description, reasonCode, title, actionType)
