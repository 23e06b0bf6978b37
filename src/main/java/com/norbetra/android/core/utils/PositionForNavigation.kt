package com.norbetra.android.core.utils

/**
 * A place handed to an external navigation app; [label] is appended to the geo query.
 */
data class PositionForNavigation(
    val lat: Double,
    val lng: Double,
    val label: String,
)
