/*
 * Notification content: title and body are required, while threadId and timeout may be null.
 */
package com.norbetra.api.model.notification

import java.time.Duration

data class PasNotification(
    val title: String,
    val body: String,
    val threadId: String? = null,
    val timeout: Duration? = null,
)
