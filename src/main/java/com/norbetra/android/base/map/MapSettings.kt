/*
 * Holds the bearing toggle, centering mode and map padding.
 */
package com.norbetra.android.base.map

data class MapSettings(
    val isBearingOn: Boolean,
    val centeringMode: CenteringMode,
    val mapPadding: MapPadding,
)
