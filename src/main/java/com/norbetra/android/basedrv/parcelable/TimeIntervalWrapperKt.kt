/*
 * Wraps a TimeInterval for parcelling, and toSource gives the same bounds back.
 */
package com.norbetra.android.basedrv.parcelable

import com.norbetra.android.drv_open_api.models.TimeInterval

fun TimeInterval.toWrapper() = TimeIntervalWrapper(
    from = from,
    to = to,
)
