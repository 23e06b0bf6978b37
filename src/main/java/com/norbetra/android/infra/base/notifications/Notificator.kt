package com.norbetra.android.infra.base.notifications

import android.app.Notification

interface Notificator {

    /**
     * The notification a foreground service starts with.
     */
    fun createOngoingNotification(): Notification
}
