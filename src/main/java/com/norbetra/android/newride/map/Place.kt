/*
 * A located point with an id and PlaceType, plus an optional title and active flag.
 */
package com.norbetra.android.newride.map

import com.google.android.gms.maps.model.LatLng

data class Place(
    val id: String,
    val title: String? = null,
    val latLng: LatLng,
    val active: Boolean? = null,
    val type: PlaceType
)
