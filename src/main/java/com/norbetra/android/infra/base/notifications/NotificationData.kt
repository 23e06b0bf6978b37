package com.norbetra.android.infra.base.notifications

import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import com.norbetra.android.infra.open_api.models.Notification

data class NotificationData(
    val title: String,
    val body: String,
    val channel: AbstractNotificationChannel,
    @DrawableRes val icon: Int,
)

fun Notification.toData(channel: AbstractNotificationChannel, @DrawableRes icon: Int): NotificationData =
    NotificationData(title = title, body = body, channel = channel, icon = icon)

/**
 * Sets the text and an expandable big-text style, so long texts are not cut to one line.
 */
fun NotificationCompat.Builder.setLongContentText(text: String?): NotificationCompat.Builder =
    setContentText(text)
        .setStyle(NotificationCompat.BigTextStyle().bigText(text))
