/*
 * Converts an API RouteChangedStop into its Parcelable wrapper, mapping its four fields by name.
 */
@file:JvmName("RouteChangedStopWrapperKt")

package com.norbetra.android.basedrv.parcelable

import com.norbetra.android.drv_open_api.models.RouteChangedStop

fun RouteChangedStop.toWrapper() = RouteChangedStopWrapper(
    label = label,
    state = state,
    subtitle = subtitle,
    title = title
)
