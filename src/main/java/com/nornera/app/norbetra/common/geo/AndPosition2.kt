package com.nornera.app.norbetra.common.geo

/**
 * A point on the map in degrees.
 */
data class AndPosition2(
    val lat: Double,
    val lon: Double,
)
