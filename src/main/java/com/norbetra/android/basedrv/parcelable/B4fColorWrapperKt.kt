/*
 * Copies a B4fColor's hex and nullable alpha into a B4fColorWrapper unchanged.
 */
@file:JvmName("B4fColorWrapperKt")

package com.norbetra.android.basedrv.parcelable

import com.norbetra.android.drv_open_api.models.B4fColor

fun B4fColor.toWrapper(): B4fColorWrapper {
    return B4fColorWrapper(
        hex = hex,
        alpha = alpha,
    )
}
