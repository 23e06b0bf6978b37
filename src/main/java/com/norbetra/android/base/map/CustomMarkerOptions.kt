package com.norbetra.android.base.map

import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.base.utils.BitmapDescriptorCreator

/**
 * A marker drawn from a custom view. Markers are matched by [key] between updates, so a marker
 * with the same key is updated in place.
 */
data class CustomMarkerOptions(
    val key: String,
    val position: LatLng,
    val customView: BitmapDescriptorCreator,
    val tagOptions: MarkerTagOptions? = null,
)
