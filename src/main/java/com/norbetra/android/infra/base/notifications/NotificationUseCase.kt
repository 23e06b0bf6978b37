/*
 * Declares how notifications are shown, cancelled and given channels. The NotificationId overloads
 * forward the wrapped value to the Int overloads, so an implementation needs to supply only the
 * Int versions.
 */
package com.norbetra.android.infra.base.notifications

import com.norbetra.android.infra.open_api.models.Notification

interface NotificationUseCase {

    fun show(notification: Notification)

    fun showNotification(id: Int, data: NotificationData, repeatSound: Boolean)

    fun showNotification(id: NotificationId, data: NotificationData, repeatSound: Boolean = false) {
        showNotification(id.value, data, repeatSound)
    }

    fun cancelNotification(id: Int)

    fun cancelNotification(id: NotificationId) {
        cancelNotification(id.value)
    }

    fun createNotificationChannel(channel: AbstractNotificationChannel)
}
