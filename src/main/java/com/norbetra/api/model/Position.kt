package com.norbetra.api.model

/**
 * Represents a geographical position with latitude, longitude, and a description.
 *
 * @property lat Latitude of the position.
 * @property lon Longitude of the position.
 * @property description A human-readable description of the position.
 */
data class Position(
    val lat: Double,
    val lon: Double,
    val description: String,
)
