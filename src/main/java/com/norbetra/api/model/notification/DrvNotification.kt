package com.norbetra.api.model.notification

import java.time.Duration

/**
 * Notification info for driver application.
 */
data class DrvNotification(
    val title: String,
    val body: String,
    val threadId: String? = null,
    val timeout: Duration? = null
)
