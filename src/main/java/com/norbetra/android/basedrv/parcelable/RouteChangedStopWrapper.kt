/*
 * Parcelable form of a changed route stop, with Parcelize generating the Parcel reading and
 * writing. toSource rebuilds the API RouteChangedStop from it.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcelable
import com.norbetra.android.drv_open_api.models.RouteChangedStop
import com.norbetra.android.drv_open_api.models.RouteChangedStopState
import kotlinx.parcelize.Parcelize

@Parcelize
data class RouteChangedStopWrapper(
    private val label: String,
    private val state: RouteChangedStopState,
    private val subtitle: String,
    private val title: String,
) : Parcelable {

    /**
     * The RouteChangedStopState value is passed through unchanged.
     */
    fun toSource() = RouteChangedStop(
        label = label,
        state = state,
        subtitle = subtitle,
        title = title
    )
}
