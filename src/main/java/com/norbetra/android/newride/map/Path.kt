/*
 * Identifies a typed sequence of coordinates by a string id.
 */
package com.norbetra.android.newride.map

import com.google.android.gms.maps.model.LatLng

data class Path(
    val id: String,
    val points: List<LatLng>,
    val type: PathType
)
