/*
 * Receives Firebase Cloud Messaging pushes and token refreshes for the driver app. Each incoming
 * data map goes to the Intercom push client if it is an Intercom push. Otherwise, when FCM is
 * enabled in preferences, it goes through the message-processing use case, and the result is
 * handed to the driver callbacks on the injected handler. A new token is registered with the
 * backend only while the driver has an auth token, and is always sent to Intercom.
 */
package com.nornera.app.norbetra.driver.push

import android.os.Handler
import com.nornera.app.norbetra.driver.DriverPreferencer
import com.nornera.app.norbetra.driver.injection.driverComponent
import com.nornera.app.norbetra.driver.model.Driver
import com.nornera.app.norbetra.driver.server.DriverCallbacks
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.drv_open_api.apis.NotificationRegistrationControllerApi
import com.norbetra.android.drv_open_api.models.DrvNotificationRegistrationRequest
import com.norbetra.android.infra.base.messaging.ProcessMessageUseCase
import io.intercom.android.sdk.push.IntercomPushClient
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

class FcmService : FirebaseMessagingService() {

    @Inject
    lateinit var apiProcessor: ApiProcessor

    @Inject
    lateinit var api: NotificationRegistrationControllerApi

    @Inject
    lateinit var appScope: CoroutineScope

    @Inject
    lateinit var driverCallbacks: DriverCallbacks

    @Inject
    lateinit var driver: Driver

    @Inject
    lateinit var handler: Handler

    @Inject
    lateinit var preferencer: DriverPreferencer

    @Inject
    lateinit var processMessageUseCase: ProcessMessageUseCase

    private val intercomPushClient = IntercomPushClient()

    override fun onCreate() {
        // The lateinit fields are filled here, so reading any of them before this call throws.
        driverComponent.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        // Only payloads whose text contains RideStartedMsg are logged, even when the push is then
        // dropped by the checks below.
        if (data["payload"]?.contains("RideStartedMsg") == true) {
            Logger.datadog(this::class, "received RideStartedMsg: ${data["payload"]}")
        }
        // Intercom pushes return early and never reach the driver message pipeline.
        if (intercomPushClient.isIntercomPush(data)) {
            intercomPushClient.handlePush(application, data)
            return
        }
        if (preferencer.isFcmEnabled()) {
            // A null result from the use case posts nothing. Otherwise onMessage runs through
            // handler.post, on the handler's thread rather than the messaging callback's thread.
            processMessageUseCase.invoke(data["payload"], "FCM")?.let { message ->
                handler.post {
                    driverCallbacks.onMessage(message)
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Logger.datadog("FcmService", "onNewToken: New FCM token received")
        // Without an auth token, backend registration is skipped, but Intercom still receives the
        // token below.
        if (driver.authToken != null) {
            apiProcessor.launch(appScope) { api.pushRegister(DrvNotificationRegistrationRequest(token)) }
        }
        intercomPushClient.sendTokenToIntercom(application, token)
    }
}
