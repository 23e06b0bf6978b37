package com.norbetra.android.infra.base.notifications

/**
 * A notification channel of the app. [priority] is used below Android O, where channels do not
 * exist.
 */
interface AbstractNotificationChannel {
    val id: String
    val priority: Int
    val channelConfig: NotificationChannelConfig
}
