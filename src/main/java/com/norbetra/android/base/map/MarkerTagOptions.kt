package com.norbetra.android.base.map

/**
 * Stored as a marker's tag. [data] is handed to the MarkerClickListener when the marker is clicked;
 * with [centerWhenClicked] the map also centres on the clicked marker.
 */
data class MarkerTagOptions(
    val previewShown: Boolean = false,
    val data: Any? = null,
    val centerWhenClicked: Boolean = false,
)
