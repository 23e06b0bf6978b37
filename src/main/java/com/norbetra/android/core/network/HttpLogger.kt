package com.norbetra.android.core.network

import android.util.Log
import com.norbetra.android.core.logger.Logger

/**
 * Where [HttpLoggingInterceptor] writes: logcat, and the main logger (Datadog) on request.
 */
class HttpLogger {

    fun logcat(message: String, priority: Int = Log.DEBUG) {
        Logger.logcat(message, TAG, priority)
    }

    fun main(message: String, priority: Int = Log.INFO) {
        Logger.datadog(TAG, message, priority, logcat = false)
    }

    private companion object {
        const val TAG = "Http"
    }
}
