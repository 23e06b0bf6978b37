/*
 * Place with a title, latitude/longitude and language; id and address default to null.
 */
package com.norbetra.api.model

data class GeoPoint(
    val id: String? = null,

    val title: String,

    val address: String? = null,

    val lat: Double,
    val lon: Double,
    val lang: String
)
