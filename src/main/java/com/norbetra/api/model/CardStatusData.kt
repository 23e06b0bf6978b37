/*
 * Wraps a list of card statuses in a single data object.
 */
package com.norbetra.api.model

data class CardStatusData(
    val items: List<CardStatus>
)
