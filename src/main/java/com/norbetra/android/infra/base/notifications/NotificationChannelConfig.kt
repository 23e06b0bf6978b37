package com.norbetra.android.infra.base.notifications

import androidx.annotation.StringRes
import com.norbetra.android.base.sound.Sound

/**
 * [importance] takes the NotificationManagerCompat.IMPORTANCE_* values.
 */
data class NotificationChannelConfig(
    @StringRes val title: Int,
    val importance: Int,
    val sound: Sound?,
    @StringRes val description: Int?,
)
