package com.nornera.app.norbetra.common.model

import com.nornera.api.taxi.value.Event
import com.nornera.api2.taxi.EventLogApi
import com.nornera.app.norbetra.common.server.v3.ServerCallback
import com.nornera.app.norbetra.common.server.v3.ServerCallbackService
import com.nornera.app.norbetra.common.util.VersionProvider
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.infra.core.time.ServerTime
import java.util.Date
import java.util.HashMap
import javax.inject.Inject

/**
 * Sends a problem the user described to support, through the event log, with the app version and
 * device, so support can follow it up.
 */
class FeedbackClient @Inject constructor(
    private val eventLogApi: EventLogApi,
    private val serverCallbackService: ServerCallbackService,
    private val versionProvider: VersionProvider,
    private val user: User,
    private val serverTime: ServerTime,
) {

    /**
     * onSuccess runs once the server stored the report; a failure is shown by the global error
     * handling and leaves the text with the caller.
     */
    @JvmOverloads
    fun reportProblem(text: String, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit = {}) {
        val event = Event().apply {
            type = EVENT_PROBLEM_REPORT
            time = Date(serverTime.timeMillis())
            user = this@FeedbackClient.user.userId
            params = HashMap<String, String>().apply {
                put("message", text)
                put("appVersion", "${versionProvider.versionName} (${versionProvider.versionCode})")
                put("device", "${android.os.Build.MANUFACTURER} ${android.os.Build.MODEL}")
                put("osVersion", android.os.Build.VERSION.RELEASE)
            }
        }
        eventLogApi.logEvent(event).enqueue(serverCallbackService.getCallback(object : ServerCallback<Unit> {
            override fun onSuccess(response: Unit?) {
                onSuccess()
            }

            override fun onFailure(t: Throwable) {
                Logger.warn("reportProblem failed") { t.toString() }
                onFailure(t)
            }
        }, true))
    }

    private companion object {
        const val EVENT_PROBLEM_REPORT = "PROBLEM_REPORT"
    }
}
