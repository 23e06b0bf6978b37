/*
 * Wraps a next-ride overview as a list row reporting view type 2.
 */
package com.norbetra.android.newride.list_of_stops

import com.norbetra.android.drv_open_api.models.NextRideOverview

internal data class NextRideItem(
    val overview: NextRideOverview
) : RowItem(
    viewType = 2
)
