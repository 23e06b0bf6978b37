package com.norbetra.api.model.value

/**
 * A position of the legacy API: lat and lon are required, the rest may be absent.
 */
data class Position(
    val id: String? = null,
    val placeName: String? = null,
    val precision: Int? = null,
    val lang: String? = null,
    val bearing: Double? = null,
    val lat: Double,
    val lon: Double,
)
