package com.norbetra.android.base.map

/**
 * What the map layer applies to the map besides the camera: its padding and whether the
 * my-location dot is shown.
 */
data class MapAppearance(
    val padding: MapPadding = MapPadding(),
    val currentLocation: Boolean = false,
)
