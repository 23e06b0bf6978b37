package com.norbetra.android.core.server

import android.annotation.SuppressLint
import android.util.Log
import com.norbetra.android.core.logger.Logger
import java.util.concurrent.CancellationException
import retrofit2.Call
import retrofit2.await

/**
 * Reports a failed call to the processor's exception handler, then rethrows it unchanged.
 * Cancellation is rethrown without being reported.
 */
suspend fun <T : Any> Call<T>.await(apiProcessor: ApiProcessor, skipListenerForGlobalError: Boolean = false): T {
    try {
        return await()
    } catch (t: Throwable) {
        when (t) {
            is CancellationException -> {
                // no error handling and passing on as cancellation will resolve it
            }
            else -> {
                apiProcessor.exceptionHandler.handle(t, skipListenerForGlobalError)
            }
        }
        throw t
    }
}

@SuppressLint("LogNotTimber")
suspend fun <T : Any> Call<T>.safeAwait(apiProcessor: ApiProcessor, skipListenerForGlobalError: Boolean): T? {
    try {
        // This resolves to Retrofit's no-argument await, not the overload above, so a failure is
        // reported only once, below.
        return this.await()
    } catch (t: Throwable) {
        if (t is CancellationException) {
            Logger.logcat("error during call: ${this.request().url}", "Processor", Log.ERROR, t)
            throw t
        } else {
            apiProcessor.exceptionHandler.handle(t, skipListenerForGlobalError)
        }
    }
    // Failures other than cancellation are never rethrown, so the caller gets null instead of an exception.
    return null
}
