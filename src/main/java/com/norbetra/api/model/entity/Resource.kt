/*
 * Wraps a single required string id in a data class compared by value.
 */
package com.norbetra.api.model.entity

data class Resource(
    val id: String
)
