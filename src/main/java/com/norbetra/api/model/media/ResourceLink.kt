/*
 * Wraps a single link target string, held as given without any validation.
 */
package com.norbetra.api.model.media

data class ResourceLink(
    val href: String
)
