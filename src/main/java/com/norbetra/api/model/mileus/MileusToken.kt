package com.norbetra.api.model.mileus

/**
 * Mileus authentication token
 */
data class MileusToken(val token: String) {
}
