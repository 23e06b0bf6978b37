package com.nornera.app.norbetra.common.notifications

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.content.ContextCompat
import com.nornera.app.norbetra.common.App
import com.norbetra.android.core.logger.Logger

/**
 * Foreground service that keeps the process alive while the app must stay connected (the MQTT
 * session of a driver on duty), showing the app's ongoing notification.
 */
class KeepAliveService : Service() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification = (application as App).notificator.createOngoingNotification()
        startForeground(NOTIFICATION_ID, notification)
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        /**
         * Same id as the ongoing notification the app updates, so the app's updates replace it.
         */
        const val NOTIFICATION_ID = 1337

        @JvmStatic
        fun start(context: Context) {
            try {
                ContextCompat.startForegroundService(context, Intent(context, KeepAliveService::class.java))
            } catch (e: IllegalStateException) {
                // Android 12+ refuses to start a foreground service from the background.
                Logger.warn("KeepAliveService", e) { "not started" }
            }
        }

        @JvmStatic
        fun stop(context: Context) {
            context.stopService(Intent(context, KeepAliveService::class.java))
        }
    }
}
