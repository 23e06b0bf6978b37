/*
 * Registers this device for push notifications with the server, sending the Firebase Cloud
 * Messaging token when one can be fetched, and stores the MQTT push id from the reply on the
 * shared Driver model.
 */
package com.nornera.app.norbetra.driver.server

import android.util.Log
import com.nornera.app.norbetra.driver.injection.DriverScope
import com.nornera.app.norbetra.driver.model.Driver
import com.google.firebase.messaging.FirebaseMessaging
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.drv_open_api.apis.NotificationRegistrationControllerApi
import com.norbetra.android.drv_open_api.models.DrvNotificationRegistrationRequest
import kotlinx.coroutines.tasks.await
import javax.inject.Inject

@DriverScope
class MqSetupClient
@Inject
constructor(
    private val driver: Driver,
    private val api: NotificationRegistrationControllerApi,
) {
    suspend fun load() {
        val fcmToken =
            try {
                FirebaseMessaging.getInstance().token.await()
            } catch (e: Exception) {
                Logger.datadog(this::class, "couldn't get FCM token", Log.WARN, e)
                // keep going without FCM token
                null
            }
        // A null token still builds a request, so registration goes ahead even when the token
        // fetch failed; errors from pushRegister are not caught and reach the caller.
        val request = DrvNotificationRegistrationRequest(fcmToken)
        api.pushRegister(request).also {
            driver.mqttPushId = it.mqttPushId
        }
    }
}
