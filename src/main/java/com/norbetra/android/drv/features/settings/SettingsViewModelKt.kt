/*
 * Holds the TTS settings intent action and the notification channel that is registered when
 * Android Auto is enabled.
 */
@file:JvmName("SettingsViewModelKt")

package com.norbetra.android.drv.features.settings

import com.norbetra.android.drv.base.notifications.NotificationChannel
import com.norbetra.android.drv.features.R
import com.norbetra.android.infra.base.notifications.AbstractNotificationChannel
import com.norbetra.android.infra.base.notifications.NotificationChannelConfig

internal const val TTS_SETTINGS_ACTION = "com.android.settings.TTS_SETTINGS"

val autoNotificationChannel = object : AbstractNotificationChannel {
    override val id: String = "android_auto"
    override val priority: Int = NotificationChannel.INQUIRY.priority
    // The getter builds a fresh copy of the INQUIRY config on each access, swapping in the Android
    // Auto title and clearing the sound.
    override val channelConfig: NotificationChannelConfig
        get() = NotificationChannel.INQUIRY.channelConfig.copy(
            title = R.string.settings_sound_auto,
            sound = null
        )
}
