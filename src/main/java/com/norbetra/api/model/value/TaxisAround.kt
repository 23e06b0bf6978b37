package com.norbetra.api.model.value

/**
 * Taxis found around a place, each with its last known position.
 */
data class TaxisAround(
    val taxis: List<Taxi> = emptyList(),
) {
    data class Taxi(
        val id: String,
        val position: Position,
    )
}
