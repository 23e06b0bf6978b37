package com.norbetra.api.model.value

/**
 * A stored image: its id and where to download it.
 */
data class ImageRef(
    val href: String,
    val uuid: String,
)
