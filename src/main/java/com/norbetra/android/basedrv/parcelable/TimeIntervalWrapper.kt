/*
 * Holds a TimeInterval's two Instant bounds in a Parcelable form that @Parcelize generates.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcelable
import com.norbetra.android.drv_open_api.models.TimeInterval
import java.time.Instant
import kotlinx.parcelize.Parcelize

@Parcelize
data class TimeIntervalWrapper(
    private val from: Instant,
    private val to: Instant,
) : Parcelable {
    /**
     * Rebuilds the interval with the same bounds, keeping from and to in their places.
     */
    fun toSource(): TimeInterval = TimeInterval(
        from = from,
        to = to,
    )
}
