/*
 * Converts a Notification into its parcelable wrapper, passing all four fields unchanged.
 */
package com.norbetra.android.basedrv.parcelable

import com.norbetra.android.infra.open_api.models.Notification

public fun Notification.toWrapper(): NotificationWrapper =
    NotificationWrapper(
        title,
        body,
        threadId,
        timeout
    )
