package com.norbetra.android.infra.base.messaging

/**
 * Message types (as sent in the raw message) that are shown as a notification, and types that
 * are only worth processing while they are fresh.
 */
data class MessagingConfiguration(
    val showNotificationClasses: Set<String> = emptySet(),
    val realTimeOnlyClasses: Set<String> = emptySet(),
) {
    fun isRealTimeOnly(type: String): Boolean = type in realTimeOnlyClasses
}
