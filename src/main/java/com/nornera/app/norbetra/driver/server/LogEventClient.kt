/*
 * Sends analytics events to the server after stamping each one with server time, the current user
 * id and the device UID. The passed Event object is changed in place before the asynchronous call
 * is enqueued. The optional LogEventCallback reports success or failure. A successful APP_STARTED
 * event sets isAppStartLogged.
 */
package com.nornera.app.norbetra.driver.server

import com.nornera.api.taxi.value.Event
import com.nornera.api2.taxi.EventLogApi
import com.nornera.app.norbetra.common.App
import com.nornera.app.norbetra.common.server.v3.ServerCallback
import com.nornera.app.norbetra.common.server.v3.ServerCallbackService
import com.nornera.app.norbetra.driver.injection.DriverScope
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.infra.base.utils.UUIDStorage
import com.norbetra.android.infra.core.time.ServerTime
import java.util.Date
import java.util.HashMap
import javax.inject.Inject
import retrofit2.Response

@DriverScope
class LogEventClient @Inject constructor(private val serverCallbackService: ServerCallbackService,
                                         private val serverTime: ServerTime,
                                         private val eventLogApi: EventLogApi,
                                         private val uuidStorage: UUIDStorage)
{
    /**
     * This class only ever sets the flag to true and never resets it, and the write happens inside
     * the network callback.
     */
    var isAppStartLogged: Boolean = false

    fun logEvent(event: Event) {
        logEvent(event, null)
    }

    fun logEvent(event: Event, logEventCallback: LogEventCallback?) {
        // This guarantees a map exists so the non-null assertion on the DEVICE_UID write below
        // cannot fail.
        if (event.params == null) {
            event.params = HashMap()
        }
        // Server time is used instead of the device clock, so event timestamps stay consistent
        // even if the phone's clock is wrong.
        event.time = Date(serverTime.timeMillis())
        event.user = App.getUser().userId
        // Overwrites any DEVICE_UID value the caller already put in params.
        event.params!!["DEVICE_UID"] = uuidStorage.uuid
        eventLogApi.logEvent(event)
                .enqueue(serverCallbackService.getCallback(object : ServerCallback<Unit>{
                    override fun onSuccess(response: Unit) {
                        super.onSuccess(response)
                        logEventCallback?.onSuccess()
                        // The flag is set only after the server accepts the event, so a failed
                        // APP_STARTED send leaves it false.
                        if("APP_STARTED" == event.type) {
                            isAppStartLogged = true
                        }
                    }

                    // Returns true for every error response, whatever the status code.
                    override fun onInterceptErrorResponse(response: Response<Unit>): Boolean {
                        return true
                    }

                    override fun onFailure(t: Throwable) {
                        super.onFailure(t)
                        logEventCallback?.onFailure()
                        Logger.warn("logEvent failed") { "type: ${event.type}"}
                    }}))
    }

    /**
     * Both outcomes have to be implemented, and passing null instead skips notification entirely.
     */
    interface LogEventCallback {
        fun onSuccess()
        fun onFailure()
    }
}
